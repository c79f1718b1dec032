/*
 * Plain holder tying a LinearLayout root to one button and one text view; it does no lookup, and
 * getRoot returns the root it was given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ButtonTextRowBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatButton button;
    public final AppCompatTextView text;

    /**
     * Arguments are stored as given, without null checks.
     */
    public ButtonTextRowBinding(LinearLayout root, AppCompatButton button,
                                AppCompatTextView text) {
        this.root = root;
        this.button = button;
        this.text = text;
    }

    @Override public final View getRoot() { return root; }
}
