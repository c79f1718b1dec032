/*
 * Binds R.layout.bw, a LinearLayout-rooted layout, to three images, two texts and a nested binding
 * for a child view. bind checks seven IDs in order; six give fields and one is only checked for
 * presence. The child found at R.id.jx is passed to NavDrawerBinding.bind and the result is stored
 * as navBar, so both this binding's lookups and the nested one must succeed. Any top-level ID not
 * found raises a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prilaria.tools.all.R;

public final class TrashItemInfoBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatImageView closeView;
    public final AppCompatImageView lockIcon;
    public final AppCompatImageView fileIcon;
    public final NavDrawerBinding navBar;
    public final AppCompatTextView detailText;
    public final AppCompatTextView nameText;

    public TrashItemInfoBinding(LinearLayout root, AppCompatImageView closeView, AppCompatImageView lockIcon, AppCompatImageView fileIcon, NavDrawerBinding navBar, AppCompatTextView detailText, AppCompatTextView nameText) {
        this.root = root;
        this.closeView = closeView;
        this.lockIcon = lockIcon;
        this.fileIcon = fileIcon;
        this.navBar = navBar;
        this.detailText = detailText;
        this.nameText = nameText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static TrashItemInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only shapes the root's layout params. Attaching happens through addView afterwards,
     * which needs a non-null parent.
     */
    public static TrashItemInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TrashItemInfoBinding bind(View rootView) {
        int id;
        // id tracks the lookup in progress, so the exception below names the first missing
        // top-level view.
        missingId: {
            id = R.id.cl;
            AppCompatImageView closeView = ViewBindings.findChildViewById(rootView, id);
            if (closeView == null) {
                break missingId;
            }
            id = R.id.dz;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.im;
            AppCompatImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
            if (lockIcon == null) {
                break missingId;
            }
            id = R.id.je;
            AppCompatImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
            if (fileIcon == null) {
                break missingId;
            }
            id = R.id.jx;
            View navBarView = ViewBindings.findChildViewById(rootView, id);
            if (navBarView == null) {
                break missingId;
            }
            // The nested binding is built before sq and ss are checked, so a layout missing only
            // sq still runs NavDrawerBinding.bind first. Anything thrown inside that call
            // propagates from it directly rather than through the message below.
            NavDrawerBinding navBar = NavDrawerBinding.bind(navBarView);
            id = R.id.sq;
            AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }
            id = R.id.ss;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            // The LinearLayout cast throws ClassCastException for any other root type.
            return new TrashItemInfoBinding((LinearLayout) rootView, closeView, lockIcon, fileIcon, navBar, detailText, nameText);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
