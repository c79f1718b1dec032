/*
 * Shows the layout's end icon only while its edit text holds at least one character.
 */
package inputfield;

import android.text.Editable;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class ClearTextHandler {
    public final TextInputLayout layout;
    public EditText editText;

    public ClearTextHandler(TextInputLayout layout) {
        this.layout = layout;
        // Captured once; refreshState treats a null edit text as empty and hides the icon.
        this.editText = layout.getEditText();
    }

    public final void refreshState() {
        Editable text = this.editText != null ? this.editText.getText() : null;
        this.layout.setEndIconVisible(text != null && text.length() > 0);
    }
}
