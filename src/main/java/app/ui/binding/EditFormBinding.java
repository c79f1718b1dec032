package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

public final class EditFormBinding implements h2.a_2 {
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
