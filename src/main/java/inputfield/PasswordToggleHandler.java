/*
 * Syncs the layout's end icon with the field's masking: the icon is activated whenever the text is
 * not masked by a PasswordTransformationMethod, including when there is no edit text.
 */
package inputfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class PasswordToggleHandler {
    public final TextInputLayout layout;
    public EditText editText;

    public PasswordToggleHandler(TextInputLayout layout) {
        this.layout = layout;
        this.editText = layout.getEditText();
    }

    public final void refreshState() {
        boolean masked = this.editText != null && this.editText.getTransformationMethod() instanceof PasswordTransformationMethod;
        this.layout.refreshEndIconDrawableState();
        this.layout.setEndIconActivated(!masked);
    }
}
