/*
 * Runnable for the office activity: action 0 zooms the opened document to fit, and any other
 * action focuses the search input and shows the soft keyboard. FileOpenTask registers action 0 as
 * the file-open finish listener; OfficeClickListener posts the other action to the root view after
 * opening the search panel.
 */
package app.office.listeners;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import binding.MainBinding;
import strings.StringDecoder;

import com.prilaria.tools.all.ui.func.office.OfficeAct;
import com.wxiwei.office.macro.Application;

public final class ZoomOrKeyboardTask implements Runnable {
    public final int action;
    public final OfficeAct activity;

    public ZoomOrKeyboardTask(OfficeAct officeAct, int action) {
        this.action = action;
        this.activity = officeAct;
    }

    @Override
    public final void run() {
        int action = this.action;
        OfficeAct activity = this.activity;
        switch (action) {
            case 0:
                Application application = activity.officeApp;
                // Does nothing if no Application has been created yet.
                if (application != null) {
                    application.setFitSize(0);
                    application.setZoom(application.getFitZoom(), 0, 0);
                    return;
                }
                return;
            default:
                MainBinding mainBinding = (MainBinding) activity.getBinding();
                mainBinding.searchBar.searchInput.requestFocus();
                View view = mainBinding.searchBar.searchInput;
                Object systemService = view.getContext().getSystemService(StringDecoder.decode(""));
                InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                if (inputMethodManager != null) {
                    // Flag 2 is InputMethodManager.SHOW_FORCED; if the service lookup does not
                    // return an InputMethodManager, no keyboard is shown.
                    inputMethodManager.showSoftInput(view, 2);
                    return;
                }
                return;
        }
    }
}
