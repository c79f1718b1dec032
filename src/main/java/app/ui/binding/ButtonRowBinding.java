/*
 * Holds a LinearLayout row and its two buttons, where confirmButton is the same object as
 * firstButton and cancelButton is the same object as secondButton.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class ButtonRowBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatButton firstButton;
    public final AppCompatButton confirmButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton cancelButton;

    /**
     * Does no lookup and no null check. Callers supply the views, and getRoot returns the root
     * given here.
     */
    public ButtonRowBinding(LinearLayout root, AppCompatButton firstButton,
                            AppCompatButton secondButton) {
        this.root = root;
        this.firstButton = firstButton;
        this.confirmButton = firstButton;
        this.secondButton = secondButton;
        this.cancelButton = secondButton;
    }

    @Override public final View getRoot() { return root; }
}
