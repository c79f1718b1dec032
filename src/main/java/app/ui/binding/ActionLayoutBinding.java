/*
 * View binding for the R.layout.action_layout tree, whose root is a LinearLayout; inflate creates
 * the tree and bind wraps it, with no child lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prilaria.tools.all.R;

public final class ActionLayoutBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout container;
    public final LinearLayout bar;

    /**
     * root, container and bar all reference the same LinearLayout passed in.
     */
    public ActionLayoutBinding(LinearLayout root) {
        this.root = root;
        this.container = root;
        this.bar = root;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActionLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so parent only shapes the layout params and
     * adding is done here; parent must be non-null when attachToParent is true.
     */
    public static ActionLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.action_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActionLayoutBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a LinearLayout fails here with ClassCastException.
        return new ActionLayoutBinding((LinearLayout) rootView);
    }
}
