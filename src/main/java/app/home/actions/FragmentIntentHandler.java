/*
 * Takes an Intent and starts it from the activity hosting the given dialog fragment, passing false
 * as the launcher's last argument. It returns Unit.
 */
package app.home.actions;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.dialog.HighlightDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import navigation.ActivityLauncher;

public final class FragmentIntentHandler implements Function1 {
    public final int mode;
    public final HighlightDialog fragment;

    public FragmentIntentHandler(HighlightDialog highlightDialog, int i) {
        this.mode = i;
        this.fragment = highlightDialog;
    }

    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        Fragment host = this.fragment;
        // Both branches make the identical call, so any mode value, not only 0, launches the
        // intent the same way.
        switch (i) {
            case 0:
                ActivityLauncher.startActivity((Intent) obj, host.getActivity(), false);
                return unit;
            default:
                ActivityLauncher.startActivity((Intent) obj, host.getActivity(), false);
                return unit;
        }
    }
}
