/*
 * Binds an inflated layout's five required children into typed fields, wrapping three of them in
 * nested bindings. The inflate overloads always inflate without attaching. They add the root to
 * the parent themselves only when asked, and then hand the root to bind. Bind looks up children in
 * a fixed order and throws a NullPointerException naming the first id it cannot find. Several
 * fields are second names for the same object: normalBar and adContainer are layout, bottomBar is
 * navDrawer, emptyState is main, and selectBar is header.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.InnerLayoutBinding;
import app.ui.binding.ListProgressBinding;
import app.ui.binding.NavDrawerBinding;
import com.prilaria.tools.all.R;

public final class ActivityTrashBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout layout;
    public final LinearLayout normalBar;
    public final LinearLayout adContainer;
    public final NavDrawerBinding navDrawer;
    public final NavDrawerBinding bottomBar;
    public final ListProgressBinding main;
    public final ListProgressBinding emptyState;
    public final InnerLayoutBinding header;
    public final InnerLayoutBinding selectBar;
    public final AppCompatTextView hintText;

    /**
     * Stores all six arguments, four of them also under a second field name, so each pair refers
     * to the same view or binding.
     */
    public ActivityTrashBinding(ConstraintLayout root, LinearLayout layout, NavDrawerBinding navDrawer, ListProgressBinding main, InnerLayoutBinding header, AppCompatTextView hintText) {
        this.root = root;
        this.layout = layout;
        this.normalBar = layout;
        this.adContainer = layout;
        this.navDrawer = navDrawer;
        this.bottomBar = navDrawer;
        this.main = main;
        this.emptyState = main;
        this.header = header;
        this.selectBar = header;
        this.hintText = hintText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityTrashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTrashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so that the inflated root, not the parent, is
        // returned. When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.ab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTrashBinding bind(View rootView) {
        int id;
        // Each step stores its id before looking it up, so a break out of this block leaves id
        // naming exactly the child that was missing.
        missingId: {
            id = R.id.jw;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }
            id = R.id.jx;
            View navDrawerView = ViewBindings.findChildViewById(rootView, id);
            if (navDrawerView == null) {
                break missingId;
            }
            // Nested bindings are built as soon as their view is found, before any later id is
            // checked.
            NavDrawerBinding navDrawer = NavDrawerBinding.bind(navDrawerView);
            id = R.id.k0;
            View mainView = ViewBindings.findChildViewById(rootView, id);
            if (mainView == null) {
                break missingId;
            }
            ListProgressBinding main = ListProgressBinding.bind(mainView);
            id = R.id.rr;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            InnerLayoutBinding header = InnerLayoutBinding.bind(headerView);
            id = R.id.t8;
            AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so a layout with a different root type fails
            // here with a ClassCastException.
            return new ActivityTrashBinding((ConstraintLayout) rootView, layout, navDrawer, main, header, hintText);
        }
        // Reached only through a break, with id still holding the resource that was not found.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
