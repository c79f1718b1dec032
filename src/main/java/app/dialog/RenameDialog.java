/*
 * Shows a non-cancelable rename dialog whose edit field is prefilled with the item's name, with
 * the part before the last occurrence of a marker string selected. initViews forces the keyboard
 * up, attaches a NameTextWatcher and sets the text. setupListeners gives each button a
 * RenameFileClickListener with codes 0 and 1. onRenamed is a public callback that defaults to a
 * LazyInitSupplier.
 */
package app.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import app.base.BaseDialog;
import app.ads2.LazyInitSupplier;
import app.files.FileItem;
import strings.StringDecoder;
import app.ui.binding.SearchPanelBinding;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class RenameDialog extends BaseDialog<SearchPanelBinding> {
    public static final int defaultFlags = 0;

    public FileItem item;

    public Function0 onRenamed = new LazyInitSupplier(23);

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
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, so the keyboard opens together with the
            // dialog.
            window.setSoftInputMode(5);
        }
        // The watcher is attached before setText below, so it also fires for the prefilled name.
        getBinding().searchBar.input.addTextChangedListener(new NameTextWatcher(this, 2));
        AppCompatEditText editText = getBinding().searchBar.input;
        FileItem fileItem = this.item;
        if (fileItem != null) {
            String name = fileItem.name;
            // Searches backward from the last character. On an empty name getLastIndex is -1, so
            // the result is -1.
            int index = StringsKt.lastIndexOf(name, StringDecoder.decode("ng=="), StringsKt.getLastIndex(name), false);
            editText.setText(name);
            // Selects from 0 up to the match, or the whole name if there is none. For a
            // 10-character name with a match at 6, characters 0 to 5 are selected; with no match,
            // all 10 are.
            editText.setSelection(0, index == -1 ? name.length() : index);
            editText.requestFocus();
        }
    }

    @Override
    public final void setupListeners() {
        getBinding().firstButton.setOnClickListener(new RenameFileClickListener(this, 0));
        getBinding().secondButton.setOnClickListener(new RenameFileClickListener(this, 1));
    }
}
