/*
 * Binds the layout R.layout.cn and holds its root and four children: two image views, a progress
 * bar and a text view. bind requires all four, trying each id in turn, and the first one missing
 * is named in the thrown exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prilaria.tools.all.R;

public final class PageThumbnailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView pageImage;
    public final AppCompatImageView selectionFrame;
    public final ProgressBar progressBar;
    public final AppCompatTextView pageNumber;

    public PageThumbnailBinding(ConstraintLayout root, AppCompatImageView pageImage, AppCompatImageView selectionFrame, ProgressBar progressBar, AppCompatTextView pageNumber) {
        this.root = root;
        this.pageImage = pageImage;
        this.selectionFrame = selectionFrame;
        this.progressBar = progressBar;
        this.pageNumber = pageNumber;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static PageThumbnailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PageThumbnailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root itself, which bind
        // casts. When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.cn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PageThumbnailBinding bind(View rootView) {
        int id;
        // A null lookup breaks out of the labeled block, leaving id at the missing child's id so
        // the error message can name it.
        missingId: {
            id = R.id.hy;
            // The generic lookup casts to the declared type, so a child with this id but another
            // class throws ClassCastException here.
            AppCompatImageView pageImage = ViewBindings.findChildViewById(rootView, id);
            if (pageImage == null) {
                break missingId;
            }
            id = R.id.ig;
            AppCompatImageView selectionFrame = ViewBindings.findChildViewById(rootView, id);
            if (selectionFrame == null) {
                break missingId;
            }
            id = R.id.ny;
            // This lookup expects a platform ProgressBar, not an AppCompat widget like the other
            // children.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.sh;
            AppCompatTextView pageNumber = ViewBindings.findChildViewById(rootView, id);
            if (pageNumber == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new PageThumbnailBinding((ConstraintLayout) rootView, pageImage, selectionFrame, progressBar, pageNumber);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
