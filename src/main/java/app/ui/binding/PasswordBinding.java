/*
 * Binds the layout R.layout.bq and keeps two buttons, two text views and a PasswordView, each
 * reachable under one or more alias names. bind requires ten children, five of them only checked
 * and not stored, and throws on the first missing one. A second constructor builds the holder
 * without a message view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.views.ed.PasswordView;

public final class PasswordBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatButton cancelButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton okButton;
    public final AppCompatButton confirmButton;
    public final AppCompatButton firstButton;
    public final AppCompatTextView message;
    public final AppCompatTextView errorText;
    public final AppCompatTextView errorView;
    public final AppCompatTextView progress;
    public final PasswordView passwordView;
    public final PasswordView passwordField;

    /**
     * secondButton aliases cancelButton; confirmButton and firstButton alias okButton. errorView
     * and progress are the same view as errorText, and passwordField is passwordView.
     */
    public PasswordBinding(LinearLayout root, AppCompatButton cancelButton, AppCompatButton okButton, AppCompatTextView message, AppCompatTextView errorText, PasswordView passwordView) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.secondButton = cancelButton;
        this.okButton = okButton;
        this.confirmButton = okButton;
        this.firstButton = okButton;
        this.message = message;
        this.errorText = errorText;
        this.errorView = errorText;
        this.progress = errorText;
        this.passwordView = passwordView;
        this.passwordField = passwordView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static PasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the layout root, not the parent.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.bq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PasswordBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks to the shared error path, with id still holding the id that
        // was not found.
        missingId: {
            id = R.id.cj;
            AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.cm;
            AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }
            // R.id.ds, R.id.dz, R.id.ij, R.id.t8 and R.id.ta must all exist, but each is dropped
            // after its check.
            id = R.id.ds;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.dz;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ij;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.t6;
            AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.t8;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.t_;
            AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }
            id = R.id.ta;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ts;
            // The lookup casts to PasswordView, so the R.id.ts child must be that class or a
            // ClassCastException is thrown.
            PasswordView passwordView = ViewBindings.findChildViewById(rootView, id);
            if (passwordView == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast to succeed.
            return new PasswordBinding((LinearLayout) rootView, cancelButton, okButton, message, errorText, passwordView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Passes null for message, so a holder made here has a null message field while every other
     * field comes from the arguments. Code reading message must allow for that.
     */
    public PasswordBinding(LinearLayout root, AppCompatButton cancelButton, AppCompatButton okButton,
            AppCompatTextView errorText, PasswordView passwordView) {
        this(root, cancelButton, okButton, null, errorText, passwordView);
    }
}
