/*
 * Binds R.layout.bp, a LinearLayout-rooted layout, to one image and two buttons. bind checks eight
 * IDs in order: the first three supply the kept views and the other five only need to exist. Any
 * missing ID stops the check and raises a NullPointerException carrying that ID's resource name,
 * so every field of a returned binding is non-null.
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

public final class ThreeButtonBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatImageView closeView;
    public final AppCompatButton confirmButton;
    public final AppCompatButton cancelButton;

    public ThreeButtonBinding(LinearLayout root, AppCompatImageView closeView, AppCompatButton confirmButton, AppCompatButton cancelButton) {
        this.root = root;
        this.closeView = closeView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Short form with no parent: the root has no container layout params and is attached nowhere.
     */
    public static ThreeButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ThreeButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by addView below, not by the inflater, so parent is used here
        // only to create fitting layout params.
        View root = inflater.inflate(R.layout.bp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ThreeButtonBinding bind(View rootView) {
        int id;
        // The labeled block is the single exit for every failed lookup. A successful run returns
        // from inside it and never reaches the throw.
        missingId: {
            id = R.id.cl;
            AppCompatImageView closeView = ViewBindings.findChildViewById(rootView, id);
            if (closeView == null) {
                break missingId;
            }
            id = R.id.cn;
            AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.cu;
            AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            // From here on the views are looked up only to confirm they exist, and the results are
            // dropped.
            id = R.id.ds;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.dt;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.dz;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.t2;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ta;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            return new ThreeButtonBinding((LinearLayout) rootView, closeView, confirmButton, cancelButton);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
