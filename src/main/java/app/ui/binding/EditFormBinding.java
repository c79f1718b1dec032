package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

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

    @Override public final View b() { return root; }
}
