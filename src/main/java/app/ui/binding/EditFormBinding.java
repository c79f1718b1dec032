/*
 * Inflates or binds a layout that holds a button and an edit text, and keeps them together with
 * the root LinearLayout. inflate creates the view tree and hands it to bind. bind finds both
 * children by id and throws a NullPointerException that names the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilaria.tools.all.R;

public final class EditFormBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatButton button;
    public final AppCompatEditText input;

    public EditFormBinding(LinearLayout root, AppCompatButton button,
                           AppCompatEditText input) {
        this.root = root;
        this.button = button;
        this.input = input;
    }

    /**
     * The layout is inflated with attachToRoot false, so the parent only supplies layout
     * parameters. When attachToParent is true the root is added to the parent afterwards, so
     * parent must then be non-null.
     */
    public static EditFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.edit_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EditFormBinding bind(View rootView) {
        int id;
        // id always holds the id searched last, so breaking out of this labeled block lets the
        // shared throw below name exactly the missing view. For example, a missing input leaves id
        // at R.id.edit_form_input, and the message carries that resource name.
        missingId: {
            id = R.id.edit_form_button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.edit_form_input;
            AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }
            return new EditFormBinding((LinearLayout) rootView, button, input);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override public final View getRoot() { return root; }
}
