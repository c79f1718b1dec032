/*
 * Wraps the inner_layout view tree, keeping its search bar, search input, several image views and
 * a title text. bind checks eleven children by id in a fixed order and builds the holder only when
 * all are present; otherwise it throws with the first missing id's resource name. Many public
 * fields are aliases assigned the same view, so callers can reach one child under several names.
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

public final class InnerLayoutBinding implements ViewBinding {
    /**
     * kind is set only through the constructor, and bind always passes 0.
     */
    public final int kind;
    public final ConstraintLayout root;
    public final ConstraintLayout searchBar;
    public final ConstraintLayout searchPanel;
    public final AppCompatEditText searchInput;
    public final AppCompatImageView searchButton;
    public final AppCompatImageView submitButton;
    public final AppCompatImageView startIcon;
    public final AppCompatImageView backButton;
    public final AppCompatImageView imgBack;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView startButton;
    public final AppCompatImageView icon;
    public final AppCompatImageView stateIcon;
    public final AppCompatImageView menuButton;
    public final AppCompatImageView menuIcon;
    public final AppCompatImageView searchHint;
    public final AppCompatImageView stateSubtitle;
    public final AppCompatImageView navButton;
    public final AppCompatImageView selectButton;
    public final AppCompatImageView actionIcon;
    public final AppCompatImageView selectAll;
    public final AppCompatImageView extraInfo;
    public final AppCompatImageView endIcon;
    public final AppCompatImageView stateAction;
    public final AppCompatImageView nextButton;
    public final AppCompatImageView firstActionButton;
    public final AppCompatImageView imgRight;
    public final AppCompatImageView checkBox;
    public final AppCompatImageView clearButton;
    public final AppCompatImageView secondActionButton;
    public final AppCompatTextView title;
    public final AppCompatTextView titleText;
    public final AppCompatTextView txtTitle;
    public final AppCompatTextView titleView;
    public final AppCompatTextView stateTitle;

    /**
     * Each of the ten views is stored under its own name and again under every alias field. For
     * example, startIcon, backButton, imgBack, backIcon, startButton, icon and stateIcon all refer
     * to the one R.id.ii view, so a change made through any of them shows through all of them.
     */
    public InnerLayoutBinding(ConstraintLayout root, ConstraintLayout searchBar, AppCompatEditText searchInput, AppCompatImageView searchButton, AppCompatImageView startIcon, AppCompatImageView menuButton, AppCompatImageView navButton, AppCompatImageView nextButton, AppCompatImageView secondActionButton, AppCompatTextView title, int kind) {
        this.kind = kind;
        this.root = root;
        this.searchBar = searchBar;
        // searchPanel is the same ConstraintLayout object as searchBar, not a separate view.
        this.searchPanel = searchBar;
        this.searchInput = searchInput;
        this.searchButton = searchButton;
        this.submitButton = searchButton;
        this.startIcon = startIcon;
        this.backButton = startIcon;
        this.imgBack = startIcon;
        this.backIcon = startIcon;
        this.startButton = startIcon;
        this.icon = startIcon;
        this.stateIcon = startIcon;
        this.menuButton = menuButton;
        this.menuIcon = menuButton;
        this.searchHint = menuButton;
        this.stateSubtitle = menuButton;
        this.navButton = navButton;
        this.selectButton = navButton;
        this.actionIcon = navButton;
        this.selectAll = navButton;
        this.extraInfo = navButton;
        this.endIcon = navButton;
        this.stateAction = navButton;
        this.nextButton = nextButton;
        this.firstActionButton = nextButton;
        this.imgRight = nextButton;
        this.checkBox = nextButton;
        this.clearButton = nextButton;
        this.secondActionButton = secondActionButton;
        this.title = title;
        this.titleText = title;
        this.txtTitle = title;
        this.titleView = title;
        this.stateTitle = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static InnerLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InnerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind casts. A
        // non-null parent still supplies layout params. attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.inner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InnerLayoutBinding bind(View rootView) {
        int id;
        // Every failed lookup breaks out to the shared error path, with id still set to the id
        // that was not found.
        missingId: {
            // The R.id.cd and R.id.dt views must exist but are kept in no field.
            id = R.id.cd;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.dt;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.dx;
            ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }
            id = R.id.g7;
            // The generic lookup casts to the declared type, so a child with the matching id but a
            // different class throws ClassCastException here instead of reaching the error path.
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
            AppCompatImageView startIcon = ViewBindings.findChildViewById(rootView, id);
            if (startIcon == null) {
                break missingId;
            }
            id = R.id.j1;
            AppCompatImageView menuButton = ViewBindings.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }
            id = R.id.j2;
            AppCompatImageView navButton = ViewBindings.findChildViewById(rootView, id);
            if (navButton == null) {
                break missingId;
            }
            id = R.id.j3;
            AppCompatImageView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.j4;
            AppCompatImageView secondActionButton = ViewBindings.findChildViewById(rootView, id);
            if (secondActionButton == null) {
                break missingId;
            }
            id = R.id.ta;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so a root of any other type fails with
            // ClassCastException. kind is fixed at 0 on this path.
            return new InnerLayoutBinding((ConstraintLayout) rootView, searchBar, searchInput, searchButton, startIcon, menuButton, navButton, nextButton, secondActionButton, title, 0);
        }
        // For example, if the R.id.j2 view is absent, id still holds R.id.j2 when the block is
        // left. The message then ends with that id's full resource name, in package:id/entry form.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
