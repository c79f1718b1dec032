/*
 * Binds the children of layout a8 to typed fields. inflate creates the layout, and bind looks up
 * twelve children by id, throwing a NullPointerException that names the first missing one. Two of
 * them are included layouts bound through SideBarBinding and InnerLayoutBinding, and two are only
 * checked for presence. Several fields are second names for the same object, and the root must be
 * a ConstraintLayout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.InnerLayoutBinding;
import app.ui.binding.SideBarBinding;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.views.bottom.MultiBottomBar;

public final class MainBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MultiBottomBar bottomBar;
    /**
     * Set to the same object as bottomBar. The constructor likewise sets seekBarPanel, searchBar
     * and pageBar to sideBar, toolbar and adContainer, so either name reaches the same view.
     */
    public final MultiBottomBar bar;
    public final ConstraintLayout layout;
    public final SubsamplingScaleImageView imageView;
    public final AppCompatImageView pageControls;
    public final LinearLayout topBar;
    public final SideBarBinding sideBar;
    public final SideBarBinding seekBarPanel;
    public final InnerLayoutBinding toolbar;
    public final InnerLayoutBinding searchBar;
    public final LinearLayout officeView;
    public final LinearLayout adContainer;
    public final LinearLayout pageBar;
    public final AppCompatTextView pageIndicator;

    public MainBinding(ConstraintLayout root, MultiBottomBar bottomBar, ConstraintLayout layout, SubsamplingScaleImageView imageView, AppCompatImageView pageControls, LinearLayout topBar, SideBarBinding sideBar, InnerLayoutBinding toolbar, LinearLayout officeView, LinearLayout adContainer, AppCompatTextView pageIndicator) {
        this.root = root;
        this.bottomBar = bottomBar;
        this.bar = bottomBar;
        this.layout = layout;
        this.imageView = imageView;
        this.pageControls = pageControls;
        this.topBar = topBar;
        this.sideBar = sideBar;
        this.seekBarPanel = sideBar;
        this.toolbar = toolbar;
        this.searchBar = toolbar;
        this.officeView = officeView;
        this.adContainer = adContainer;
        this.pageBar = adContainer;
        this.pageIndicator = pageIndicator;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; parent only supplies layout parameters, and attachToParent
        // decides whether the view is then added. A true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.a8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainBinding bind(View rootView) {
        int id;
        // Every failed lookup breaks out of this block with id set to the missing view. The throw
        // after the block reports that id's resource name, so the order of lookups decides which
        // missing view gets named.
        missingId: {
            id = R.id.c1;
            MultiBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }
            id = R.id.e3;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }
            id = R.id.i5;
            SubsamplingScaleImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.ib;
            // The child ib must exist, but no field keeps it; sd below is handled the same way.
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.it;
            AppCompatImageView pageControls = ViewBindings.findChildViewById(rootView, id);
            if (pageControls == null) {
                break missingId;
            }
            id = R.id.ju;
            LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }
            id = R.id.k4;
            View sideBarView = ViewBindings.findChildViewById(rootView, id);
            if (sideBarView == null) {
                break missingId;
            }
            // k4 is an included layout, so it is bound through SideBarBinding before the next
            // lookup; k5 is bound through InnerLayoutBinding the same way.
            SideBarBinding sideBar = SideBarBinding.bind(sideBarView);
            id = R.id.k5;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            InnerLayoutBinding toolbar = InnerLayoutBinding.bind(toolbarView);
            id = R.id.kk;
            LinearLayout officeView = ViewBindings.findChildViewById(rootView, id);
            if (officeView == null) {
                break missingId;
            }
            id = R.id.ko;
            LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.sd;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.st;
            AppCompatTextView pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }
            // Reached only when all twelve lookups succeed. A root that isn't a ConstraintLayout
            // fails here with ClassCastException rather than the missing-view exception.
            return new MainBinding((ConstraintLayout) rootView, bottomBar, layout, imageView, pageControls, topBar, sideBar, toolbar, officeView, adContainer, pageIndicator);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
