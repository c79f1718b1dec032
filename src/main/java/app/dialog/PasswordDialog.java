/*
 * A password prompt for a file that cannot be cancelled. createBinding checks ten child views and
 * keeps the root, two buttons, two text views and a PasswordView. initViews reads the public
 * fields to set the background, write the file path into the message, force the soft keyboard
 * open, focus the input and attach a DispatchFunction as its after-text-changed callback. Because
 * initViews reads these fields, they must be set before the views are initialised. setupListeners
 * wires both buttons to PasswordClickListener instances.
 */
package app.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.AnalyticsLogger;
import app.base.BaseDialog;
import app.remoteconfig.DispatchFunction;
import strings.StringDecoder;
import app.trash.ViewUtils;
import app.ui.binding.PasswordBinding;
import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.views.ed.PasswordView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PasswordDialog extends BaseDialog<PasswordBinding> {

    public static final int DEFAULT_MODE = 0;

    /**
     * Path shown in the message. When it is null, the message keeps its layout text.
     */
    public String filePath;
    public Function0 onCancel;
    public Function1 onSubmit;
    public String password;
    public String caption;
    public String message;
    /**
     * Chooses between two background colours in initViews. It is true unless a caller clears it.
     */
    public boolean highlighted = true;

    @Override
    public final boolean isDialogCancelable() {
        // Not cancelable, so only the two buttons offer a shown way out.
        return false;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.bq, container, false);
        // missingId follows each of the ten lookups, so the exception names the first missing
        // view.
        int missingId = R.id.cj;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.cj);
        if (button != null) {
            missingId = R.id.cm;
            AppCompatButton button1 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.cm);
            if (button1 != null) {
                missingId = R.id.ds;
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.ds) != null) {
                    missingId = R.id.dz;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.dz) != null) {
                        missingId = R.id.ij;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ij) != null) {
                            missingId = R.id.t6;
                            AppCompatTextView view1 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.t6);
                            if (view1 != null) {
                                missingId = R.id.t8;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.t8) != null) {
                                    missingId = R.id.t_;
                                    AppCompatTextView view2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.t_);
                                    if (view2 != null) {
                                        missingId = R.id.ta;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.ta) != null) {
                                            missingId = R.id.ts;
                                            PasswordView view3 = (PasswordView) ViewBindings.findChildViewById(view, R.id.ts);
                                            if (view3 != null) {
                                                // The root must be a LinearLayout. Four of the
                                                // checked views are not stored in the binding.
                                                return new PasswordBinding((LinearLayout) view, button, button1,
                                                        view1, view2, view3);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public final void initViews() {
        String password = this.password;
        submitPassword(password);
        var binding = getBinding();
        // A true value selects the first colour resource, and false selects the second.
        int bgColor = this.highlighted ? R.color.eu : R.color.ev;
        binding.root.setBackgroundResource(bgColor);

        String filePath = this.filePath;
        if (filePath != null) {
            PasswordBinding binding1 = getBinding();
            Toast toast = ViewUtils.toast;
            int length = filePath.length();
            // Long names are shortened to their first and last 15 characters
            if (length > 30) {
                // For a 40-character path, head is characters 0 to 14 and tail is characters 25 to
                // 39, joined by the decoded separator. A path of exactly 30 characters is kept
                // whole.
                String head = filePath.substring(0, 15);
                String separator = StringDecoder.decode("");
                String tail = filePath.substring(length - 15, length);
                filePath = head + separator + tail;
            }
            // The possibly shortened path is the format argument of the message string.
            binding1.message.setText(getString(R.string.jf, filePath));
        }
        Dialog dialog = getDialog();
        // getDialog can be null before the dialog is created, and a dialog's window can be null
        // too. In either case the input mode step is skipped. Mode 5 is
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE.
        if (dialog != null) {
            Window window = dialog.getWindow();
            // Always show the soft keyboard
            if (window != null) window.setSoftInputMode(5);
        }
        PasswordView passwordView1 = getBinding().passwordView;
        passwordView1.requestFocus();
        // Focus is requested on the PasswordView and then on its inner EditText, so typing lands
        // in the text field.
        EditText editText = passwordView1.editText;
        editText.requestFocus();
        var binding2 = getBinding();
        // A DispatchFunction, built on this dialog with id 3, runs after each change to the
        // password text.
        DispatchFunction listener = new DispatchFunction(this, 3);
        PasswordView passwordView = binding2.passwordView;
        passwordView.setDoAfterTextChanged(listener);
    }

    @Override
    public final void setupListeners() {
        var binding = getBinding();
        // Id 0 goes to the second button and id 1 to the first.
        var listener = new PasswordClickListener(this, 0);
        binding.secondButton.setOnClickListener(listener);
        var binding3 = getBinding();
        var listener2 = new PasswordClickListener(this, 1);
        binding3.firstButton.setOnClickListener(listener2);
    }

    public final void submitPassword(String password) {
        if (!TextUtils.isEmpty(password)) {
            AnalyticsLogger.logEvent(password, null, null, 14);
        }
    }

    public final void setProgressVisible(boolean visible) {
        var binding = getBinding();
        int vis = ViewUtils.toVisibility(!visible);
        binding.progress.setVisibility(vis);
        if (visible) dismiss();
    }
}
