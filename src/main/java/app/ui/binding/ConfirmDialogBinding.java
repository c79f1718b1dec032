/*
 * Binding for layout R.layout.by with a LinearLayout root; bind verifies seven child ids in a
 * fixed order and keeps only two buttons and an image. Four of the ids are presence checks whose
 * views are dropped, and the first absent id is reported by resource name in a
 * NullPointerException.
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

public final class ConfirmDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatButton confirmButton;
    public final AppCompatButton cancelButton;
    public final AppCompatImageView closeImage;

    public ConfirmDialogBinding(LinearLayout root, AppCompatButton confirmButton, AppCompatButton cancelButton, AppCompatImageView closeImage) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.closeImage = closeImage;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ConfirmDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root itself when asked; attachToParent set to true
     * with a null parent fails at addView.
     */
    public static ConfirmDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.by, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConfirmDialogBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup so the code after the block can name whichever id
        // was missing; reaching the return means none were.
        missingId: {
            id = R.id.cx;
            AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.d3;
            AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            // R.id.ds, R.id.dz, R.id.t2 and R.id.ta must exist even though no field holds them.
            id = R.id.ds;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.dz;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.i4;
            AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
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
            return new ConfirmDialogBinding((LinearLayout) rootView, confirmButton, cancelButton, closeImage);
        }
        // Runs only on a break; for example, a missing R.id.i4 produces "Missing required view
        // with ID: " followed by that id's resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
