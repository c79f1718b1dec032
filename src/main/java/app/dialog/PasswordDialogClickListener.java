/*
 * Handles the two buttons of PasswordDialogFragment by index. Index 0 dismisses the dialog. Any
 * other index passes the current password text to onPasswordEntered, or does nothing if that is
 * null, and never closes the dialog itself.
 */
package app.dialog;

import android.view.View;

import app.ui.binding.PasswordBinding;
import kotlin.jvm.functions.Function1;

public final class PasswordDialogClickListener implements View.OnClickListener {
    public final int index ;
    public final PasswordDialogFragment owner;

    public PasswordDialogClickListener(PasswordDialogFragment passwordDialogFragment, int index) {
        this.index = index;
        this.owner = passwordDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        PasswordDialogFragment dialog =owner;
        if (index != 0) {
            // Read at click time, so a callback assigned after the listeners were attached is
            // still used.
            Function1 onPasswordEntered =dialog.onPasswordEntered;
            if (onPasswordEntered != null) {
                onPasswordEntered.invoke(dialog.getBinding().passwordView.getPasswordText());
                return;
            }

            return;
        }
        dialog.dismiss();
    }

}
