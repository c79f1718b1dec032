/*
 * Runnable posted by the viewer with an action code. Code 0 focuses the search input and asks the
 * input method manager to show the soft keyboard for it. Any other code opens the activity's popup
 * menu with true.
 */
package app.pdf.loader;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;

import app.ui.binding.DocumentViewerBinding;
import strings.StringDecoder;
import kotlin.reflect.KProperty;

public final class FocusKeyboardRunnable implements Runnable {
    public final int action;
    public final PDFAct activity;

    public FocusKeyboardRunnable(PDFAct activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PDFAct activity = this.activity;
        switch (this.action) {
            case 0:
                {
                    ((DocumentViewerBinding) activity.getBinding()).pageBar.searchInput.requestFocus();
                    View searchInput = ((DocumentViewerBinding) activity.getBinding()).pageBar.searchInput;
                    // The service lookup result is checked with instanceof, so a null or
                    // unexpected service just skips showing the keyboard instead of throwing.
                    Object systemService = searchInput.getContext().getSystemService(StringDecoder.decode(""));
                    InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                    if (inputMethodManager != null) {
                        inputMethodManager.showSoftInput(searchInput, 2);
                    }
                    return;
                }
            default:
                {
                    KProperty[] properties = PdfDialogCallback.$$delegatedProperties;
                    PDFAct.showPopupMenu(activity, true);
                    return;
                }
        }
    }
}
