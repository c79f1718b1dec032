/*
 * Binds the search layout's two required children: a RecyclerView and an included layout bound
 * through InnerLayoutBinding. inflate creates the layout and, when asked, adds it to the parent.
 * bind throws a NullPointerException naming the first id it can't find.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.InnerLayoutBinding;
import com.prilaria.tools.all.R;

public final class SearchBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView list;
    public final InnerLayoutBinding searchLayout;

    public SearchBinding(ConstraintLayout root, RecyclerView list, InnerLayoutBinding searchLayout) {
        this.root = root;
        this.list = list;
        this.searchLayout = searchLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static SearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so parent only lends layout parameters; the view is added
        // afterwards only when attachToParent is true.
        View root = inflater.inflate(R.layout.search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchBinding bind(View rootView) {
        int id;
        missingId: {
            // The list is looked up before the included layout, so if both are missing the
            // exception names ou.
            id = R.id.ou;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.rr;
            View searchLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (searchLayoutView == null) {
                break missingId;
            }
            InnerLayoutBinding searchLayout = InnerLayoutBinding.bind(searchLayoutView);
            // The root view must be a ConstraintLayout, otherwise the cast throws
            // ClassCastException.
            return new SearchBinding((ConstraintLayout) rootView, list, searchLayout);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
