/*
 * Binding for layout R.layout.bb with a LinearLayout root: bind confirms thirteen child ids are
 * present and keeps one button plus five text views. The other seven ids (R.id.dz, R.id.kf, and
 * R.id.tb through R.id.tf) are presence-only checks. Lookups happen in a fixed order, and the
 * first absent id ends binding with a NullPointerException naming it; no partial binding is
 * returned, since the object is built only at the end.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prilaria.tools.all.R;

public final class DetailsBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatButton actionButton;
    public final AppCompatTextView dateView;
    public final AppCompatTextView modifiedView;
    public final AppCompatTextView nameView;
    public final AppCompatTextView pathView;
    public final AppCompatTextView sizeView;

    /**
     * Fields are assigned one to one; the binding does not read or change the views.
     */
    public DetailsBinding(LinearLayout root, AppCompatButton actionButton, AppCompatTextView dateView, AppCompatTextView modifiedView, AppCompatTextView nameView, AppCompatTextView pathView, AppCompatTextView sizeView) {
        this.root = root;
        this.actionButton = actionButton;
        this.dateView = dateView;
        this.modifiedView = modifiedView;
        this.nameView = nameView;
        this.pathView = pathView;
        this.sizeView = sizeView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Delegates with a null parent and no attach, so the root's own layout_* attributes are not
     * turned into layout params.
     */
    public static DetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is given to the inflater only for layout params; attaching, if requested, happens
     * through addView and needs a non-null parent.
     */
    public static DetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DetailsBinding bind(View rootView) {
        int id;
        // The labeled block lets any failed check jump straight to the error path with id still
        // set; e.g. if R.id.sj is absent after R.id.cy through R.id.si were found, the break fires
        // there and the exception names R.id.sj's resource, regardless of later ids.
        missingId: {
            id = R.id.cy;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.dz;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.kf;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.sf;
            AppCompatTextView dateView = ViewBindings.findChildViewById(rootView, id);
            if (dateView == null) {
                break missingId;
            }
            id = R.id.si;
            AppCompatTextView modifiedView = ViewBindings.findChildViewById(rootView, id);
            if (modifiedView == null) {
                break missingId;
            }
            id = R.id.sj;
            AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }
            id = R.id.su;
            AppCompatTextView pathView = ViewBindings.findChildViewById(rootView, id);
            if (pathView == null) {
                break missingId;
            }
            id = R.id.t4;
            AppCompatTextView sizeView = ViewBindings.findChildViewById(rootView, id);
            if (sizeView == null) {
                break missingId;
            }
            // R.id.tb, R.id.tc, R.id.td, R.id.te and R.id.tf are required but unstored; removing
            // one from the layout makes every bind throw.
            id = R.id.tb;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tc;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.td;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.te;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tf;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // The root cast requires a LinearLayout; any other root type throws
            // ClassCastException.
            return new DetailsBinding((LinearLayout) rootView, actionButton, dateView, modifiedView, nameView, pathView, sizeView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
