/*
 * Plain holder for a LinearLayout root and two AppCompatButtons, filled directly by the
 * constructor with no lookup; getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class DualButtonBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;

    /**
     * Arguments are kept as given, with no null check.
     */
    public DualButtonBinding(LinearLayout root, AppCompatButton firstButton,
                             AppCompatButton secondButton) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override public final View getRoot() { return root; }
}
