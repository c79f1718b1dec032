/*
 * Binding for layout R.layout.cf with a ConstraintLayout root: bind looks up an image view and two
 * text views, fails with a NullPointerException naming the first absent id, and builds the binding
 * with kind set to 0. navIcon aliases icon and actionArea aliases count.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prilaria.tools.all.R;

public final class HeaderBinding implements ViewBinding {
    public final int kind;
    public final ConstraintLayout root;
    public final AppCompatImageView icon;
    public final AppCompatImageView navIcon;
    public final AppCompatTextView count;
    public final AppCompatTextView actionArea;
    public final AppCompatTextView title;

    /**
     * kind is stored as given; bind always passes 0, so other values only arise from direct
     * construction.
     */
    public HeaderBinding(ConstraintLayout root, AppCompatImageView icon, AppCompatTextView count, AppCompatTextView title, int kind) {
        this.kind = kind;
        this.root = root;
        this.icon = icon;
        this.navIcon = icon;
        this.count = count;
        this.actionArea = count;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static HeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since attaching goes through addView.
     */
    public static HeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HeaderBinding bind(View rootView) {
        int id;
        // Lookups run in the order R.id.hy, R.id.se, R.id.ta, and id tracks the current one, so if
        // R.id.se is missing the message names it without R.id.ta being checked.
        missingId: {
            id = R.id.hy;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.se;
            AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }
            id = R.id.ta;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Casting fails with ClassCastException unless the root is a ConstraintLayout.
            return new HeaderBinding((ConstraintLayout) rootView, icon, count, title, 0);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
