/*
 * Holds a ConstraintLayout root with a button, an edit text and a nested InnerLayoutBinding;
 * editText is a second name for input.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InputBarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton button;
    public final AppCompatEditText input;
    public final AppCompatEditText editText;
    public final InnerLayoutBinding bar;

    /**
     * Stores the arguments without checks. bar is a binding, so its views are reached through its
     * own fields rather than through root.
     */
    public InputBarBinding(ConstraintLayout root, AppCompatButton button,
                           AppCompatEditText input, InnerLayoutBinding bar) {
        this.root = root;
        this.button = button;
        this.input = input;
        this.editText = input;
        this.bar = bar;
    }

    @Override public final View getRoot() { return root; }
}
