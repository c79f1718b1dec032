/*
 * Kotlin no-argument callback that, when invoked, creates a HighlightDialog, wires its link-click
 * handler, and shows it on the stored info dialog's parent fragment manager.
 */
package handlers;

import app.dialog.HighlightDialog;
import app.dialog.InfoDialog;
import app.home.actions.FragmentIntentHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InfoRateHandler implements Function0 {
    public final InfoDialog dialog;
    public final int kind;

    public InfoRateHandler(InfoDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        HighlightDialog highlightDialog = new HighlightDialog();
        highlightDialog.onLinkClick = new FragmentIntentHandler(highlightDialog, 0);
        highlightDialog.show(this.dialog.getParentFragmentManager());
        // Function0 must return a value, so Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
