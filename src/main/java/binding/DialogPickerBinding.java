/*
 * Binds R.layout.bh, rooted in a LinearLayout, to cancelButton, confirmButton and a RecyclerView,
 * optionList. inflate creates the tree and hands it to bind, which looks up five IDs in order,
 * keeps three and only checks the other two for presence. The first ID that is not found makes
 * bind throw a NullPointerException with that ID's resource name.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prilaria.tools.all.R;

public final class DialogPickerBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;
    public final RecyclerView optionList;

    public DialogPickerBinding(LinearLayout root, AppCompatButton cancelButton, AppCompatButton confirmButton, RecyclerView optionList) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.optionList = optionList;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * No parent and no attaching, so the root lacks container layout params.
     */
    public static DialogPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater only borrows parent for layout params. Attaching is done by addView, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.bh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogPickerBinding bind(View rootView) {
        int id;
        // Every failed lookup breaks to the same throw, with id still holding the missing ID.
        missingId: {
            id = R.id.cw;
            AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.cy;
            AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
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
            id = R.id.ow;
            RecyclerView optionList = ViewBindings.findChildViewById(rootView, id);
            if (optionList == null) {
                break missingId;
            }
            // Any root other than a LinearLayout makes this cast throw ClassCastException.
            return new DialogPickerBinding((LinearLayout) rootView, cancelButton, confirmButton, optionList);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
