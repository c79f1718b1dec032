/*
 * Holds typed references into the search bar layout in two shapes told apart by kind: bind fills
 * an icon and a label and sets kind 2, while the three-argument constructor fills an edit text and
 * an icon and sets kind 3. layout and button are the same view as root, and checkIcon is the same
 * view as icon, so each pair is two names for one view. Fields a shape does not fill are null, so
 * callers should check kind before reading label or input.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prilaria.tools.all.R;

public final class SearchBarBinding implements ViewBinding {
    public final int kind;
    public final ConstraintLayout root;
    public final ConstraintLayout layout;
    public final ConstraintLayout button;
    public final AppCompatImageView icon;
    public final AppCompatImageView checkIcon;
    public final AppCompatTextView label;
    public final AppCompatEditText input;
    public final AppCompatEditText inputField;

    /**
     * bind uses this constructor with kind 2; input and inputField stay null.
     */
    public SearchBarBinding(ConstraintLayout root, AppCompatImageView icon, AppCompatTextView label, int kind) {
        this.kind = kind;
        this.root = root;
        this.layout = root;
        this.button = root;
        this.icon = icon;
        this.checkIcon = icon;
        this.label = label;
        this.input = null;
        this.inputField = null;
    }

    /**
     * Sets kind 3 and leaves label null; input and inputField both point at the given edit text.
     */
    public SearchBarBinding(ConstraintLayout root, AppCompatEditText input, AppCompatImageView clearIcon) {
        this.kind = 3;
        this.root = root;
        this.layout = root;
        this.button = root;
        this.icon = clearIcon;
        this.checkIcon = clearIcon;
        this.label = null;
        this.input = input;
        this.inputField = input;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static SearchBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only two IDs are required here. The first missing one ends the block with id still set to
     * it, and the thrown message names it. A binding returned from here has kind 2.
     */
    public static SearchBarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.hy;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.sm;
            AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            return new SearchBarBinding((ConstraintLayout) rootView, icon, label, 2);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
