/*
 * A no-argument callback bound to the main activity, whose kind decides what it does: kind 0
 * closes the activity and every activity below it in the same task, and any other kind shows a
 * HighlightDialog.
 */
package app.home.actions;

import com.prilaria.tools.all.ui.home.AppMainAct;

import app.dialog.HighlightDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExitOrDialogAction implements Function0 {

  public final AppMainAct activity;
  public final int kind;

  public ExitOrDialogAction(AppMainAct activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public Object invoke() {
    AppMainAct a = activity;
    switch (kind) {
      case 0:
        a.finishAffinity();
        return Unit.INSTANCE;
      default: {
        HighlightDialog dialog = new HighlightDialog();
        // The link handler gets the dialog itself and is attached before show, so it is set when
        // the dialog appears.
        dialog.onLinkClick = new FragmentIntentHandler(dialog, 0);
        dialog.show(a.getSupportFragmentManager());
        return Unit.INSTANCE;
      }
    }
  }
}
