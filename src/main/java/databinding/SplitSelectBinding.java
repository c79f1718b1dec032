/*
 * Binds a layout with three required children: a button, a RecyclerView and an included view
 * wrapped in InnerLayoutBinding. Inflate never attaches during inflation. It adds the root to the
 * parent itself only when asked, then binds it. Bind checks the ids in order and throws a
 * NullPointerException naming the first one missing. confirmButton is the same object as button,
 * and header is the same object as innerLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.InnerLayoutBinding;
import com.prilaria.tools.all.R;

public final class SplitSelectBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton button;
    public final AppCompatButton confirmButton;
    public final RecyclerView list;
    public final InnerLayoutBinding innerLayout;
    public final InnerLayoutBinding header;

    /**
     * Each of the two aliased fields is assigned the same argument as its partner, so both names
     * always point to one object.
     */
    public SplitSelectBinding(ConstraintLayout root, AppCompatButton button, RecyclerView list, InnerLayoutBinding innerLayout) {
        this.root = root;
        this.button = button;
        this.confirmButton = button;
        this.list = list;
        this.innerLayout = innerLayout;
        this.header = innerLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static SplitSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SplitSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the inflated root comes back. When attachToParent is true, parent
        // must not be null.
        View root = inflater.inflate(R.layout.aa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SplitSelectBinding bind(View rootView) {
        int id;
        // id is updated before every lookup, so a break carries the id of the child that was
        // absent.
        missingId: {
            id = R.id.cv;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.ou;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.rr;
            View innerLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (innerLayoutView == null) {
                break missingId;
            }
            InnerLayoutBinding innerLayout = InnerLayoutBinding.bind(innerLayoutView);
            // The root view must be a ConstraintLayout, or this cast throws.
            return new SplitSelectBinding((ConstraintLayout) rootView, button, list, innerLayout);
        }
        // Only reached by a break, so id names the missing child.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
