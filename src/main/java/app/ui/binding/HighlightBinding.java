/*
 * Binding for layout R.layout.bi with a LinearLayout root: bind requires a button at R.id.cy and a
 * text view at R.id.ta and throws a NullPointerException naming whichever is missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prilaria.tools.all.R;

public final class HighlightBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatButton button;
    public final AppCompatTextView text;

    public HighlightBinding(LinearLayout root, AppCompatButton button, AppCompatTextView text) {
        this.root = root;
        this.button = button;
        this.text = text;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static HighlightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; when attachToParent is true the root is added with addView,
     * which needs a non-null parent.
     */
    public static HighlightBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HighlightBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a missing R.id.cy is reported even if R.id.ta is also
        // absent, and the R.id.ta check is skipped.
        missingId: {
            id = R.id.cy;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.ta;
            AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            // The root must be a LinearLayout or the cast throws ClassCastException.
            return new HighlightBinding((LinearLayout) rootView, button, text);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
