/*
 * Binds the item layout R.layout.cd to three images and two texts under a ConstraintLayout root.
 * inflate builds the view and calls bind, which needs all five IDs and keeps every view it finds.
 * A missing view ends bind with a NullPointerException naming the first absent ID, so every field
 * of a returned binding is non-null.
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

public final class TrashItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imgPassword;
    public final AppCompatImageView checkBox;
    public final AppCompatImageView thumbnail;
    public final AppCompatTextView tvInfo;
    public final AppCompatTextView tvName;

    public TrashItemBinding(ConstraintLayout root, AppCompatImageView imgPassword, AppCompatImageView checkBox, AppCompatImageView thumbnail, AppCompatTextView tvInfo, AppCompatTextView tvName) {
        this.root = root;
        this.imgPassword = imgPassword;
        this.checkBox = checkBox;
        this.thumbnail = thumbnail;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Delegates with no parent and no attaching, so the item root is left without container layout
     * params.
     */
    public static TrashItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TrashItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and calling addView later separates creating layout params from
        // attaching. addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.cd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TrashItemBinding bind(View rootView) {
        int id;
        // Lookups run in the order im, j6, je, sq, ss. If, say, je is absent, the first two
        // succeed, id is left at je and the throw below names it.
        missingId: {
            id = R.id.im;
            AppCompatImageView imgPassword = ViewBindings.findChildViewById(rootView, id);
            if (imgPassword == null) {
                break missingId;
            }
            id = R.id.j6;
            AppCompatImageView checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.je;
            AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }
            id = R.id.sq;
            AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }
            id = R.id.ss;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            // The root cast throws ClassCastException when the layout's root is not a
            // ConstraintLayout.
            return new TrashItemBinding((ConstraintLayout) rootView, imgPassword, checkBox, thumbnail, tvInfo, tvName);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
