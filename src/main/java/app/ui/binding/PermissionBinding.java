/*
 * Binds the layout R.layout.c5, including a nested InnerLayoutBinding for the R.id.rr child. bind
 * checks its own four children in order. The nested InnerLayoutBinding.bind runs its eleven checks
 * before the last outer check.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prilaria.tools.all.R;

public final class PermissionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton actionButton;
    public final AppCompatImageView statusImage;
    public final InnerLayoutBinding header;
    public final AppCompatTextView messageText;

    public PermissionBinding(ConstraintLayout root, AppCompatButton actionButton, AppCompatImageView statusImage, InnerLayoutBinding header, AppCompatTextView messageText) {
        this.root = root;
        this.actionButton = actionButton;
        this.statusImage = statusImage;
        this.header = header;
        this.messageText = messageText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static PermissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind casts.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.c5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PermissionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cf;
            // The generic lookup casts to the declared type, so a child with this id but another
            // class throws ClassCastException.
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.ik;
            AppCompatImageView statusImage = ViewBindings.findChildViewById(rootView, id);
            if (statusImage == null) {
                break missingId;
            }
            id = R.id.rr;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            // If the header lacks one of its own children, InnerLayoutBinding.bind throws with
            // that inner id's name, and R.id.t8 is never checked. The header view must also be a
            // ConstraintLayout for the nested cast to succeed.
            InnerLayoutBinding header = InnerLayoutBinding.bind(headerView);
            id = R.id.t8;
            AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new PermissionBinding((ConstraintLayout) rootView, actionButton, statusImage, header, messageText);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
