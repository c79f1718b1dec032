/*
 * Back-press handler that clears the loading value on the TrashAct view model.
 */
package app.trash.work;

import androidx.activity.OnBackPressedCallback;

import com.prilaria.tools.all.ui.func.trash.TrashAct;

public final class TrashBackCallback extends OnBackPressedCallback {
    public final TrashAct activity;

    public TrashBackCallback(TrashAct activity) {
        // Starts disabled, so back presses pass by until setEnabled(true) is called.
        super(false);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        this.activity.getViewModel().loading.setValue(Boolean.FALSE);
    }
}
