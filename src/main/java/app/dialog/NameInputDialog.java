/*
 * A non-cancelable name entry dialog. It logs its title and message as a dialog event, forces the
 * keyboard up, pre-fills the subtitle with the cursor at its end, and passes the trimmed text to
 * onAction. The confirm button does not dismiss, so the dialog stays up until the caller dismisses
 * it or calls showError.
 */
package app.dialog;

import android.app.Dialog;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import analytics.AnalyticsLogger;
import app.base.BaseDialog;
import app.ui.binding.SearchPanelBinding;
import events.EventCategory;
import strings.StringDecoder;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class NameInputDialog extends BaseDialog<SearchPanelBinding> {
    public String title = "";
    public String message = "";
    public String subtitle = "";
    /**
     * Receives trimmed, non-blank text; when it is null, confirm does nothing.
     */
    public Function1 onAction;

    @Override
    public final boolean isDialogCancelable() {
        return false;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return SearchPanelBinding.inflate(inflater, container);
    }

    @Override
    public final void initViews() {
        AnalyticsLogger.log(this.title, EventCategory.DIALOG, MapsKt.linkedMapOf(new Pair[]{new Pair(StringDecoder.decode(""), this.message)}), 8);
        Dialog dialog = getDialog();
        // getDialog can return null, hence the checks before touching the window.
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // Mode 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, so the keyboard is shown when the window
            // gets focus.
            window.setSoftInputMode(5);
        }
        AppCompatEditText input = getBinding().searchBar.input;
        input.setText(this.subtitle);
        // The cursor goes after the pre-filled text; for "report" it sits at index 6.
        input.setSelection(input.length());
        input.requestFocus();
    }

    @Override
    public final void setupListeners() {
        getBinding().firstButton.setOnClickListener(view -> dismiss());
        getBinding().secondButton.setOnClickListener(view -> {
            Editable text = getBinding().searchBar.input.getText();
            // Null or blank text, or no callback, leaves the dialog open with nothing sent.
            if (text == null || StringsKt.isBlank(text) || this.onAction == null) {
                return;
            }
            // Surrounding whitespace is removed, so "  a b " becomes "a b".
            this.onAction.invoke(StringsKt.trim(text).toString());
        });
    }

    /**
     * Shows the message on the input's error indicator; the binding must exist, so call this only
     * after the views are created.
     */
    public final void showError(String error) {
        getBinding().searchBar.input.setError(error);
    }
}
