/*
 * Inflates or wraps a LinearLayout-rooted layout and holds typed references to its icon, button
 * and two text views. Both inflate overloads end in bind, which looks up each required child by
 * id. It then either builds the holder or throws an exception that names the first child it could
 * not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prilaria.tools.all.R;

public final class InfoBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatImageView icon;
    public final AppCompatButton action;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;

    public InfoBinding(LinearLayout root, AppCompatImageView icon, AppCompatButton action, AppCompatTextView subtitle, AppCompatTextView title) {
        this.root = root;
        this.icon = icon;
        this.action = action;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static InfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout's own root,
        // which is what bind needs. Passing true would return the parent instead. When
        // attachToParent is true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.bj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InfoBinding bind(View rootView) {
        int id;
        // The labeled block sends every failed lookup to one error path. Because id always holds
        // the last id tried, the exception names the first missing child in lookup order.
        missingId: {
            id = R.id.cl;
            // The generic lookup casts to the declared type, so a child with the right id but
            // another class fails here with ClassCastException.
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.d4;
            AppCompatButton action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }
            id = R.id.ik;
            // The R.id.ik view must exist but is not kept in any field.
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.sp;
            AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.ta;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The root must be a LinearLayout; any other root type throws ClassCastException
            // rather than the missing-view error.
            return new InfoBinding((LinearLayout) rootView, icon, action, subtitle, title);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
