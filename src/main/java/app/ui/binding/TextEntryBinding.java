/*
 * Binds the layout R.layout.bv, whose root is a LinearLayout, to cancelButton, confirmButton and
 * titleView. inflate creates the tree and passes the root to bind, which walks six IDs in a fixed
 * order; three are kept and three are only checked to exist. The first ID not found stops the walk
 * and becomes the name in the thrown NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prilaria.tools.all.R;

public final class TextEntryBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;
    public final AppCompatTextView titleView;

    public TextEntryBinding(LinearLayout root, AppCompatButton cancelButton, AppCompatButton confirmButton, AppCompatTextView titleView) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.titleView = titleView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static TextEntryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used here only for layout params. addView attaches the root afterwards and needs a
     * non-null parent when attachToParent is true.
     */
    public static TextEntryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TextEntryBinding bind(View rootView) {
        int id;
        // id is reassigned before every lookup, so after a break it still holds the ID that
        // failed. For example, a layout without R.id.s8 passes four lookups and throws with the
        // resource name of s8.
        missingId: {
            id = R.id.cl;
            AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.cz;
            AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.ds;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.dz;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.s8;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.ta;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // A root that is not a LinearLayout makes this cast throw ClassCastException instead
            // of the missing-view error.
            return new TextEntryBinding((LinearLayout) rootView, cancelButton, confirmButton, titleView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
