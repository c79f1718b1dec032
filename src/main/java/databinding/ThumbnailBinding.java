/*
 * Binds a layout holding two image views and a progress bar into final fields, with container as a
 * second name for imageView. Inflate inflates unattached, adds the root to the parent only when
 * asked, and passes it to bind. Bind checks each required id in turn and throws a
 * NullPointerException naming the first id absent from the hierarchy.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prilaria.tools.all.R;

public final class ThumbnailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imageView;
    public final AppCompatImageView container;
    public final AppCompatImageView selectIcon;
    public final ProgressBar progressBar;

    public ThumbnailBinding(ConstraintLayout root, AppCompatImageView imageView, AppCompatImageView selectIcon, ProgressBar progressBar) {
        this.root = root;
        this.imageView = imageView;
        // container and imageView are one and the same view.
        this.container = imageView;
        this.selectIcon = selectIcon;
        this.progressBar = progressBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ThumbnailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ThumbnailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachment off so the inflated root is returned. A true attachToParent
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.cl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ThumbnailBinding bind(View rootView) {
        int id;
        // Every lookup first records its id, so the exception below can name whichever child was
        // missing.
        missingId: {
            id = R.id.hy;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.j6;
            AppCompatImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectIcon == null) {
                break missingId;
            }
            id = R.id.ny;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout for this cast to succeed.
            return new ThumbnailBinding((ConstraintLayout) rootView, imageView, selectIcon, progressBar);
        }
        // Runs only after a break, with id set to the missing child's resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
