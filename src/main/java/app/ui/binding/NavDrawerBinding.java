/*
 * Binds the nav_drawer layout, whose LinearLayout root and two text views are exposed under
 * several alias names. bind and bindView give the same result, and both throw when R.id.nav_first
 * or R.id.nav_second is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prilaria.tools.all.R;

public final class NavDrawerBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout panel;
    public final LinearLayout selectionPanel;
    public final LinearLayout container;
    public final LinearLayout actions;
    public final LinearLayout content;
    public final AppCompatTextView btnBack;
    public final AppCompatTextView iconButton;
    public final AppCompatTextView deleteButton;
    public final AppCompatTextView textButton;
    public final AppCompatTextView restoreButton;

    /**
     * The root is stored in six fields and each text view in two or three. These names therefore
     * never refer to distinct views, and a change through one is visible through all.
     */
    public NavDrawerBinding(LinearLayout root, AppCompatTextView btnBack, AppCompatTextView textButton) {
        this.root = root;
        this.panel = root;
        this.selectionPanel = root;
        this.container = root;
        this.actions = root;
        this.content = root;
        this.btnBack = btnBack;
        this.iconButton = btnBack;
        this.deleteButton = btnBack;
        this.textButton = textButton;
        this.restoreButton = textButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static NavDrawerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NavDrawerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind expects.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.nav_drawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NavDrawerBinding bind(View rootView) {
        int id;
        // R.id.nav_first is checked first, so if both children are missing, the message names
        // nav_first.
        missingId: {
            id = R.id.nav_first;
            AppCompatTextView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.nav_second;
            AppCompatTextView textButton = ViewBindings.findChildViewById(rootView, id);
            if (textButton == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new NavDrawerBinding((LinearLayout) rootView, btnBack, textButton);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Delegates to bind unchanged, including its exception and its cast of the root.
     */
    public static NavDrawerBinding bindView(View rootView) {
        return bind(rootView);
    }
}
