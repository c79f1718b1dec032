/*
 * Binds R.layout.cm, rooted in a ConstraintLayout, to two images and a text view, and tags the
 * result with kind. bind needs all three IDs and keeps each view; the first one not found stops it
 * with a NullPointerException naming that ID.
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

public final class TwoLineBinding implements ViewBinding {
    public final int kind;
    public final ConstraintLayout root;
    public final AppCompatImageView startImage;
    public final AppCompatImageView endImage;
    public final AppCompatTextView title;

    /**
     * kind is stored as given. bind passes 1, so any other value comes only from direct calls of
     * this constructor.
     */
    public TwoLineBinding(ConstraintLayout root, AppCompatImageView startImage, AppCompatImageView endImage, AppCompatTextView title, int kind) {
        this.kind = kind;
        this.root = root;
        this.startImage = startImage;
        this.endImage = endImage;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static TwoLineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params only. addView attaches the root afterwards and needs a
     * non-null parent when attachToParent is true.
     */
    public static TwoLineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TwoLineBinding bind(View rootView) {
        int id;
        // The order is i1, jd, ta, and id holds the one being looked up. For example, a layout
        // lacking jd throws naming jd even if ta is also missing.
        missingId: {
            id = R.id.i1;
            AppCompatImageView startImage = ViewBindings.findChildViewById(rootView, id);
            if (startImage == null) {
                break missingId;
            }
            id = R.id.jd;
            AppCompatImageView endImage = ViewBindings.findChildViewById(rootView, id);
            if (endImage == null) {
                break missingId;
            }
            id = R.id.ta;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new TwoLineBinding((ConstraintLayout) rootView, startImage, endImage, title, 1);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
