/*
 * Binding for layout R.layout.bf with a LinearLayout root: bind walks eighteen child ids in a
 * fixed order, keeping an image view and six ConstraintLayout rows and only checking the other
 * eleven for presence. The object is built only after all eighteen are found, and the first
 * missing one is reported by resource name in a NullPointerException, so callers never get a
 * partly filled binding.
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

public final class FileMenuBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatImageView favoriteIcon;
    public final ConstraintLayout openRow;
    public final ConstraintLayout shareRow;
    public final ConstraintLayout renameRow;
    public final ConstraintLayout detailsRow;
    public final ConstraintLayout deleteRow;
    public final ConstraintLayout moveRow;

    /**
     * Each argument maps to one field; the constructor adds no checks, so calling it directly
     * skips the presence rules that bind enforces.
     */
    public FileMenuBinding(LinearLayout root, AppCompatImageView favoriteIcon, ConstraintLayout openRow, ConstraintLayout shareRow, ConstraintLayout renameRow, ConstraintLayout detailsRow, ConstraintLayout deleteRow, ConstraintLayout moveRow) {
        this.root = root;
        this.favoriteIcon = favoriteIcon;
        this.openRow = openRow;
        this.shareRow = shareRow;
        this.renameRow = renameRow;
        this.detailsRow = detailsRow;
        this.deleteRow = deleteRow;
        this.moveRow = moveRow;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Uses a null parent, which leaves the root's layout_* attributes unapplied, and never
     * attaches.
     */
    public static FileMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The false passed to the inflater keeps it from attaching; the code attaches by addView
     * instead, which requires parent to be non-null when attachToParent is true.
     */
    public static FileMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FileMenuBinding bind(View rootView) {
        int id;
        // id always names the view being looked up, so when a break leaves the block the message
        // identifies the failure; e.g. if both R.id.e5 and R.id.kn are absent, only R.id.e5 is
        // reported because its check runs first.
        missingId: {
            id = R.id.ch;
            AppCompatImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
            if (favoriteIcon == null) {
                break missingId;
            }
            id = R.id.dv;
            ConstraintLayout openRow = ViewBindings.findChildViewById(rootView, id);
            if (openRow == null) {
                break missingId;
            }
            id = R.id.dy;
            ConstraintLayout shareRow = ViewBindings.findChildViewById(rootView, id);
            if (shareRow == null) {
                break missingId;
            }
            // R.id.dz is required but not kept; its absence alone makes bind throw.
            id = R.id.dz;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.e1;
            ConstraintLayout renameRow = ViewBindings.findChildViewById(rootView, id);
            if (renameRow == null) {
                break missingId;
            }
            id = R.id.e5;
            ConstraintLayout detailsRow = ViewBindings.findChildViewById(rootView, id);
            if (detailsRow == null) {
                break missingId;
            }
            // R.id.e7 is another presence-only check sitting between the kept rows.
            id = R.id.e7;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.e_;
            ConstraintLayout deleteRow = ViewBindings.findChildViewById(rootView, id);
            if (deleteRow == null) {
                break missingId;
            }
            id = R.id.ea;
            ConstraintLayout moveRow = ViewBindings.findChildViewById(rootView, id);
            if (moveRow == null) {
                break missingId;
            }
            // From R.id.i9 through R.id.t5 every check is presence-only; none of these nine views
            // is stored, yet each is required.
            id = R.id.i9;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ie;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.io;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.iw;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.j9;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.jb;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.jc;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.kn;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.t5;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // The root cast needs a LinearLayout; another root type throws ClassCastException
            // after all lookups pass.
            return new FileMenuBinding((LinearLayout) rootView, favoriteIcon, openRow, shareRow, renameRow, detailsRow, deleteRow, moveRow);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
