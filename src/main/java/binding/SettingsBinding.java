/*
 * Binds three required children of layout c8, checked in this order: a list, an included layout
 * bound through InnerLayoutBinding, and a text view. bind throws a NullPointerException naming the
 * first missing id, and inflate can add the new root to a parent.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.InnerLayoutBinding;
import com.prilaria.tools.all.R;

public final class SettingsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView list;
    public final InnerLayoutBinding inner;
    public final AppCompatTextView title;

    public SettingsBinding(ConstraintLayout root, RecyclerView list, InnerLayoutBinding inner, AppCompatTextView title) {
        this.root = root;
        this.list = list;
        this.inner = inner;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static SettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; the view is added to parent only when attachToParent is true, which
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.c8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ot;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.rr;
            View innerView = ViewBindings.findChildViewById(rootView, id);
            if (innerView == null) {
                break missingId;
            }
            InnerLayoutBinding inner = InnerLayoutBinding.bind(innerView);
            id = R.id.th;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Reached only after all three lookups succeed; the root must be a ConstraintLayout
            // for the cast.
            return new SettingsBinding((ConstraintLayout) rootView, list, inner, title);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
