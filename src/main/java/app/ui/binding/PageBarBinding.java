/*
 * Inflates or wraps the page_bar layout and exposes its button, arrow images, search views, four
 * icons and title, several of them under more than one name. bind looks up fourteen ids in a fixed
 * order, and any missing one stops the lookup and is reported by resource name. A complete set
 * yields the holder with a ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prilaria.tools.all.R;

public final class PageBarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton actionButton;
    public final AppCompatButton confirmButton;
    public final AppCompatImageView leftButton;
    public final AppCompatImageView prevButton;
    public final AppCompatImageView rightButton;
    public final AppCompatImageView nextButton;
    /**
     * searchBar and searchContainer come from different ids (R.id.dx and R.id.e6), so unlike the
     * alias pairs they are distinct views.
     */
    public final ConstraintLayout searchBar;
    public final ConstraintLayout searchContainer;
    public final ConstraintLayout editTitleView;
    public final AppCompatEditText searchInput;
    public final AppCompatEditText input;
    public final AppCompatImageView searchButton;
    public final AppCompatImageView goButton;
    public final AppCompatImageView iconFirst;
    public final AppCompatImageView iconSecond;
    public final AppCompatImageView firstAction;
    /**
     * Despite the name, pageNumber is an image view holding the R.id.j1 view, the same object as
     * iconSecond.
     */
    public final AppCompatImageView pageNumber;
    public final AppCompatImageView iconThird;
    public final AppCompatImageView secondAction;
    public final AppCompatImageView iconFourth;
    public final AppCompatImageView thirdAction;
    public final AppCompatImageView pageControls;
    public final AppCompatTextView titleText;
    public final AppCompatTextView titleView;

    /**
     * Each alias shares the view passed for its source field. For example, firstAction and
     * pageNumber are both iconSecond, and thirdAction and pageControls are both iconFourth; no
     * alias gets a view of its own.
     */
    public PageBarBinding(ConstraintLayout root, AppCompatButton actionButton, AppCompatImageView leftButton, AppCompatImageView rightButton, ConstraintLayout searchBar, ConstraintLayout searchContainer, AppCompatEditText searchInput, AppCompatImageView searchButton, AppCompatImageView iconFirst, AppCompatImageView iconSecond, AppCompatImageView iconThird, AppCompatImageView iconFourth, AppCompatTextView titleText) {
        this.root = root;
        this.actionButton = actionButton;
        this.confirmButton = actionButton;
        this.leftButton = leftButton;
        this.prevButton = leftButton;
        this.rightButton = rightButton;
        this.nextButton = rightButton;
        this.searchBar = searchBar;
        this.searchContainer = searchContainer;
        this.editTitleView = searchContainer;
        this.searchInput = searchInput;
        this.input = searchInput;
        this.searchButton = searchButton;
        this.goButton = searchButton;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.firstAction = iconSecond;
        this.pageNumber = iconSecond;
        this.iconThird = iconThird;
        this.secondAction = iconThird;
        this.iconFourth = iconFourth;
        this.thirdAction = iconFourth;
        this.pageControls = iconFourth;
        this.titleText = titleText;
        this.titleView = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static PageBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PageBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind casts. A
        // non-null parent still provides layout params. attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.page_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PageBarBinding bind(View rootView) {
        int id;
        // The labeled block gives all lookups one error path. id holds the last id tried, so the
        // exception always names the first missing child in lookup order.
        missingId: {
            id = R.id.cd;
            // The generic lookup casts to the declared type, so a child with this id but another
            // class throws ClassCastException rather than the missing-view error.
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.d2;
            AppCompatImageView leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }
            id = R.id.d7;
            AppCompatImageView rightButton = ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) {
                break missingId;
            }
            // R.id.dt, and later R.id.j4, are required but not stored.
            id = R.id.dt;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.dx;
            ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }
            id = R.id.e6;
            ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }
            id = R.id.g7;
            AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }
            id = R.id.ic;
            AppCompatImageView searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }
            id = R.id.ii;
            AppCompatImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
            if (iconFirst == null) {
                break missingId;
            }
            id = R.id.j1;
            AppCompatImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
            // For example, with R.id.ii found but R.id.j1 missing, id is R.id.j1 when the block is
            // left. The exception then names j1 even if later ids such as R.id.ta are missing too.
            if (iconSecond == null) {
                break missingId;
            }
            id = R.id.j2;
            AppCompatImageView iconThird = ViewBindings.findChildViewById(rootView, id);
            if (iconThird == null) {
                break missingId;
            }
            id = R.id.j3;
            AppCompatImageView iconFourth = ViewBindings.findChildViewById(rootView, id);
            if (iconFourth == null) {
                break missingId;
            }
            id = R.id.j4;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ta;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout; a different root type throws
            // ClassCastException.
            return new PageBarBinding((ConstraintLayout) rootView, actionButton, leftButton, rightButton, searchBar, searchContainer, searchInput, searchButton, iconFirst, iconSecond, iconThird, iconFourth, titleText);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
