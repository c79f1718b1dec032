/*
 * Binding for layout R.layout.c4 with a ConstraintLayout root: bind finds five child ids, wrapping
 * R.id.k3 in an ActionLayoutBinding and R.id.rr in an InnerLayoutBinding, and keeps an image view,
 * a TabLayout and a ViewPager2 directly. Three pairs of fields are aliases filled from the same
 * argument: bottomPanel and floatingButton, stateLayout and toolbar, pager and viewPager. A
 * missing id throws a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.prilaria.tools.all.R;

public final class FragmentTabsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView floatingButton;
    public final AppCompatImageView bottomPanel;
    public final ActionLayoutBinding actionLayout;
    public final TabLayout tabLayout;
    public final InnerLayoutBinding toolbar;
    public final InnerLayoutBinding stateLayout;
    public final ViewPager2 viewPager;
    public final ViewPager2 pager;

    /**
     * Nine fields come from six arguments; the duplicates are copies of the same references, so a
     * change made through one alias is seen through the other.
     */
    public FragmentTabsBinding(ConstraintLayout root, AppCompatImageView floatingButton, ActionLayoutBinding actionLayout, TabLayout tabLayout, InnerLayoutBinding toolbar, ViewPager2 viewPager) {
        this.root = root;
        this.floatingButton = floatingButton;
        this.bottomPanel = floatingButton;
        this.actionLayout = actionLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.stateLayout = toolbar;
        this.viewPager = viewPager;
        this.pager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentTabsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching happens through addView, not the inflater, so parent must be non-null when
     * attachToParent is true.
     */
    public static FragmentTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.c4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTabsBinding bind(View rootView) {
        int id;
        // Order matters for the error message: id is reassigned before each lookup, so e.g. a
        // layout lacking R.id.qw fails with that id even if R.id.u0 is also absent.
        missingId: {
            id = R.id.ce;
            AppCompatImageView floatingButton = ViewBindings.findChildViewById(rootView, id);
            if (floatingButton == null) {
                break missingId;
            }
            id = R.id.k3;
            View actionLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (actionLayoutView == null) {
                break missingId;
            }
            // The view was already null-checked, so ActionLayoutBinding.bind only casts it to
            // LinearLayout here.
            ActionLayoutBinding actionLayout = ActionLayoutBinding.bind(actionLayoutView);
            id = R.id.qw;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.rr;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            InnerLayoutBinding toolbar = InnerLayoutBinding.bind(toolbarView);
            id = R.id.u0;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // The cast requires the root to be a ConstraintLayout.
            return new FragmentTabsBinding((ConstraintLayout) rootView, floatingButton, actionLayout, tabLayout, toolbar, viewPager);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
