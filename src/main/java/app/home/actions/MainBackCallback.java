/*
 * Back-press callback, enabled from construction, that sends every back press to
 * ExitOrDialogAction in mode 0 for the main activity.
 */
package app.home.actions;

import androidx.activity.OnBackPressedCallback;

import com.prilaria.tools.all.ui.home.AppMainAct;

public final class MainBackCallback extends OnBackPressedCallback {
    public final AppMainAct activity;

    public MainBackCallback(AppMainAct activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        new ExitOrDialogAction(this.activity, 0).invoke();
    }
}
