/*
 * Handles button clicks for either a PasswordDialog or an OptionDialog, with the action code
 * choosing cancel (0) or submit (any other value). Each constructor sets exactly one of the two
 * dialog fields, and onClick checks the password dialog first.
 */
package app.dialog;

import android.view.View;

import analytics.AnalyticsLogger;
import strings.StringDecoder;
import app.ui.binding.PasswordBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PasswordClickListener implements View.OnClickListener {
    /**
     * 0 means cancel, and every other value is treated as submit in both branches.
     */
    public final int action;
    public final OptionDialog dialog;
    public final PasswordDialog passwordDialog;

    public PasswordClickListener(OptionDialog optionDialog, int action) {
        this.action = action;
        this.dialog = optionDialog;
        this.passwordDialog = null;
    }

    public PasswordClickListener(PasswordDialog passwordDialog, int action) {
        this.action = action;
        this.dialog = null;
        this.passwordDialog = passwordDialog;
    }

    @Override
    public final void onClick(View view) {
        int popBackStack = this.action;
        PasswordDialog passwordDialog = this.passwordDialog;
        // Set only by the PasswordDialog constructor. When present, this branch handles the click
        // and returns, so the OptionDialog path never runs for it.
        if (passwordDialog != null) {
            if (popBackStack == 0) {
                Function0 onCancel = passwordDialog.onCancel;
                if (onCancel != null) {
                    onCancel.invoke();
                }
                // onCancel runs before dismiss. Dismiss still happens when onCancel is null.
                passwordDialog.dismiss();
            } else if (passwordDialog.onSubmit != null) {
                // Submitting leaves this dialog open, and a null onSubmit is skipped without
                // effect.
                passwordDialog.onSubmit.invoke(passwordDialog.getBinding().passwordView.getPasswordText());
            }
            return;
        }
        OptionDialog dialog = this.dialog;
        switch (popBackStack) {
            case 0: {
                int flags = OptionDialog.ID;
                dialog.dismiss();
                break;
            }
            default: {
                String type = StringDecoder.decode("");
                // The analytics event is logged on every submit, even when onSubmit is null.
                AnalyticsLogger.logEvent(type, null, null, 14);
                Function1 function1 = dialog.onSubmit;
                if (function1 != null) {
                    function1.invoke(dialog.getBinding().passwordField.getPasswordText());
                }
                break;
            }
        }
    }
}
