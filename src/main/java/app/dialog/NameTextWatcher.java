/*
 * Enables the rename dialog's second button only while its text is non-blank, checking again after
 * every edit.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.binding.SearchPanelBinding;

import kotlin.text.StringsKt;

public final class NameTextWatcher implements TextWatcher {
    public final RenameDialog dialog;
    public final int kind;

    public NameTextWatcher(RenameDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable text) {
        // Whitespace-only text such as "   " disables the button; the other two callbacks do
        // nothing.
        this.dialog.getBinding().secondButton.setEnabled(text != null && !StringsKt.isBlank(text));
    }
}
