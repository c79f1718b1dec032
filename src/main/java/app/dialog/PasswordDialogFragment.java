/*
 * Asks the user for a password in a dialog that reports itself as not cancelable. createBinding
 * inflates the layout and checks its children. initViews logs an analytics event, keeps the soft
 * keyboard shown and focuses the text field. setupListeners attaches PasswordDialogClickListener
 * with 0 for cancel and 1 for OK. The check result comes back through onPasswordChecked, which
 * either shows the error text or dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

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
import kotlin.jvm.functions.Function1;

public final class PasswordDialogFragment extends BaseDialog<PasswordBinding> {
    public static final int ID = 0;

    /**
     * Set by the caller and read when OK is tapped, receiving the typed password text. While it is
     * null, OK does nothing.
     */
    public Function1 onPasswordEntered;

    @Override
    public final void setupListeners() {
        getBinding().cancelButton.setOnClickListener(new PasswordDialogClickListener(this, 0));


        getBinding().okButton.setOnClickListener(new PasswordDialogClickListener(this, 1));

    }

    @Override
    public final void initViews() {
        // Logged each time the views are initialised, before the user can type anything.
        AnalyticsLogger.logEvent( StringDecoder.decode(""), null, null, 14);
        Window window;
        Dialog dialog=getDialog();
        // Both getDialog and getWindow can return null, so each is checked before the input mode
        // is set.
        if (dialog != null && (window=dialog.getWindow()) != null) {
            // 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, so the keyboard is shown as the dialog's
            // window gains focus.
            window.setSoftInputMode( 5);
        }
        PasswordView passwordView=getBinding().passwordView;
        passwordView.requestFocus();
        // Focus moves on to the inner editText after the PasswordView, so typed keys reach the
        // text field itself rather than its container.
        passwordView.editText.requestFocus();
        PasswordBinding binding=getBinding();
        // Registers a DispatchFunction built with this fragment and 4 to run after each text
        // change in the password field.
        binding.passwordView.setDoAfterTextChanged(new DispatchFunction(this, 4));
    }

    /**
     * Inflates with the fragment's own getLayoutInflater rather than the inflater argument. It
     * then checks nine children in order, with i tracking the id being searched for, and builds a
     * PasswordBinding from the root and four of them only when none is missing.
     */
    @Override public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View inflate=getLayoutInflater().inflate( R.layout.bx, container, false);
        int i=R.id.cj;
        AppCompatButton appCompatButton=(AppCompatButton) ViewBindings.findChildViewById(inflate, i);
        if (appCompatButton != null) {
            i=R.id.cm;
            AppCompatButton appCompatButton2=(AppCompatButton) ViewBindings.findChildViewById(inflate, i);
            if (appCompatButton2 != null) {
                i=R.id.ds;
                ConstraintLayout constraintLayout=(ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                if (constraintLayout != null) {
                    i=R.id.dz;
                    ConstraintLayout constraintLayout2=(ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                    if (constraintLayout2 != null) {
                        i=R.id.ij;
                        AppCompatImageView appCompatImageView=(AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                        if (appCompatImageView != null) {
                            i=R.id.t6;

                            AppCompatTextView appCompatTextView=(AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                            if (appCompatTextView != null) {
                                i=R.id.t_;
                                AppCompatTextView appCompatTextView2=(AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                                if (appCompatTextView2 != null) {
                                    i=R.id.ta;
                                    AppCompatTextView appCompatTextView3=(AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                                    if (appCompatTextView3 != null) {
                                        i=R.id.ts;
                                        PasswordView passwordView=(PasswordView) ViewBindings.findChildViewById(inflate, i);
                                        if (passwordView != null) {
                                            // The root is cast to LinearLayout, so the layout's
                                            // root element must be one.
                                            return new PasswordBinding((LinearLayout) inflate, appCompatButton, appCompatButton2, appCompatTextView2, passwordView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName=inflate.getResources().getResourceName(i);
        // Reached only when a lookup returned null, and names the missing child through the
        // resource name of i.
        throw new NullPointerException( StringDecoder.decode("") .concat(resourceName));
    }


    @Override
    public final boolean isDialogCancelable() {
        return false;
    }

    // Shows the error text for a wrong password, closes the dialog for a correct one.
    public final void onPasswordChecked(boolean correct) {
        PasswordBinding binding= getBinding();


        // The error text's visibility follows !correct. So it is cleared on success just before
        // dismissing, and stays shown across repeated wrong entries.
        binding.errorText.setVisibility(ViewUtils.toVisibility(!correct));
        if (correct) {
            dismiss();
        }
    }

}
