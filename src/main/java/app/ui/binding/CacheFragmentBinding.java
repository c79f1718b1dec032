/*
 * Binding for layout R.layout.c7 rooted in a ConstraintLayout: inflate builds the view tree and
 * passes its root to bind, which checks that each required child id is present and collects eight
 * references. Two children are wrapped in nested bindings, ActionLayoutBinding for R.id.k3 and
 * InnerLayoutBinding for R.id.k5, so callers reach their views through footer and inner. A missing
 * id stops binding with a NullPointerException naming that resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prilaria.tools.all.R;

public final class CacheFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton button;
    public final ConstraintLayout permissionPanel;
    public final FrameLayout container;
    public final ActionLayoutBinding footer;
    public final InnerLayoutBinding inner;
    public final RecyclerView grid;
    public final RecyclerView list;

    public CacheFragmentBinding(ConstraintLayout root, AppCompatButton button, ConstraintLayout permissionPanel, FrameLayout container, ActionLayoutBinding footer, InnerLayoutBinding inner, RecyclerView grid, RecyclerView list) {
        this.root = root;
        this.button = button;
        this.permissionPanel = permissionPanel;
        this.container = container;
        this.footer = footer;
        this.inner = inner;
        this.grid = grid;
        this.list = list;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With a null parent, the layout_* attributes on the root are not turned into layout params.
     */
    public static CacheFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater still lets the root's layout params be generated from parent;
     * the addView call then attaches it, so parent must not be null when attachToParent is true.
     */
    public static CacheFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.c7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CacheFragmentBinding bind(View rootView) {
        int id;
        // Each step stores the id before its lookup, so a break leaves id on the first one
        // missing; for example, if R.id.e4 is absent, the block stops before R.id.h7 and the
        // message names R.id.e4's resource.
        missingId: {
            id = R.id.cf;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.e4;
            ConstraintLayout permissionPanel = ViewBindings.findChildViewById(rootView, id);
            if (permissionPanel == null) {
                break missingId;
            }
            id = R.id.h7;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            // R.id.iu, R.id.sv and R.id.tg are only checked for presence; they are not kept, yet
            // their absence still aborts binding.
            id = R.id.iu;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.k3;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            // Wraps the found view; ActionLayoutBinding.bind only null-checks it and casts it to
            // LinearLayout.
            ActionLayoutBinding footer = ActionLayoutBinding.bind(footerView);
            id = R.id.k5;
            View innerView = ViewBindings.findChildViewById(rootView, id);
            if (innerView == null) {
                break missingId;
            }
            InnerLayoutBinding inner = InnerLayoutBinding.bind(innerView);
            id = R.id.or;
            RecyclerView grid = ViewBindings.findChildViewById(rootView, id);
            if (grid == null) {
                break missingId;
            }
            id = R.id.oy;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.sv;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tg;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // rootView itself must be a ConstraintLayout, or the cast throws ClassCastException
            // after all lookups succeed.
            return new CacheFragmentBinding((ConstraintLayout) rootView, button, permissionPanel, container, footer, inner, grid, list);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
