/*
 * A non-cancelable password dialog. It forces the keyboard up, focuses the password field, starts
 * with confirm disabled, passes text changes to DispatchFunction with code 5, and routes the
 * cancel and confirm clicks to PasswordClickListener with codes 0 and 1.
 */
package app.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.viewbinding.ViewBinding;

import app.base.BaseDialog;
import app.remoteconfig.DispatchFunction;
import app.ui.binding.PasswordBinding;

import com.prilaria.tools.all.ui.views.ed.PasswordView;

import kotlin.jvm.functions.Function1;

public final class OptionDialog extends BaseDialog<PasswordBinding> {
    public static final int ID = 0;

    public Function1 onSubmit;

    @Override
    public final boolean isDialogCancelable() {
        return false;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return PasswordBinding.inflate(inflater, container, false);
    }

    @Override
    public final void initViews() {
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // Mode 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE.
            window.setSoftInputMode(5);
        }
        PasswordBinding binding = getBinding();
        // Starts disabled, so confirm cannot be pressed before any text change is handled.
        binding.confirmButton.setEnabled(false);
        PasswordView passwordField = binding.passwordField;
        passwordField.requestFocus();
        // Focus is requested on both the view and its inner edit text.
        passwordField.editText.requestFocus();
        passwordField.setDoAfterTextChanged(new DispatchFunction(this, 5));
    }

    @Override
    public final void setupListeners() {
        getBinding().cancelButton.setOnClickListener(new PasswordClickListener(this, 0));
        getBinding().confirmButton.setOnClickListener(new PasswordClickListener(this, 1));
    }
}
