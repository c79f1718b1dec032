/*
 * Click handler for the office viewer whose action code picks the effect: 0 goes back, 1 flips
 * orientation, 2 opens the search panel, 3 opens the file menu, 4 runs a search, and any other
 * code toggles the view model's visible flag. Each branch works through the activity's binding,
 * view model or officeApp; officeApp may be null, so the branches that use it check first.
 */
package app.office.listeners;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.ads2.LazyInitSupplier;
import binding.MainBinding;
import app.browser.PageChangeHandler;
import app.dialog.MenuFragment;
import app.files.FileItem;
import app.remoteconfig.DispatchFunction;
import strings.StringDecoder;
import app.trash.ViewUtils;

import com.prilaria.tools.all.ui.func.office.OfficeAct;
import com.wxiwei.office.addone.OfficeGlobalConfigManager;
import com.wxiwei.office.macro.Application;
import kotlin.jvm.internal.Intrinsics;

public final class OfficeClickListener implements View.OnClickListener {
    public final int action;
    public final OfficeAct activity;

    public OfficeClickListener(OfficeAct officeAct, int action) {
        this.action = action;
        this.activity = officeAct;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        OfficeAct activity = this.activity;
        switch (action) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                // The global landscape flag is inverted first, then the activity requests portrait
                // (1) if it reports landscape and landscape (0) otherwise.
                OfficeGlobalConfigManager.getInstance().isLandscape.set(!activity.isLandscape());
                activity.setRequestedOrientation(activity.isLandscape() ? 1 : 0);
                return;
            // Posting the keyboard task to the root view defers focus and the soft keyboard until
            // after the panel has been made visible.
            case 2:
                ((MainBinding) activity.getBinding()).searchBar.searchPanel.setVisibility(View.VISIBLE);
                ((MainBinding) activity.getBinding()).searchBar.clearButton.setVisibility(View.GONE);
                ((MainBinding) activity.getBinding()).searchBar.searchHint.setVisibility(View.GONE);
                ((MainBinding) activity.getBinding()).root.post(new ZoomOrKeyboardTask(activity, 1));
                return;
            case 3:
                // The menu opens only when the view model holds a file; with no officeApp the page
                // count passed is 0.
                if (activity.getViewModel().pageState.getValue() != null) {
                    LazyInitSupplier menuAction = new LazyInitSupplier(28);
                    Object value = activity.getViewModel().pageState.getValue();
                    Intrinsics.checkNotNull(value);
                    FileItem fileItem = (FileItem) value;
                    Object value2 = activity.getViewModel().pageState.getValue();
                    Intrinsics.checkNotNull(value2);
                    int category = ((FileItem) value2).getType();
                    Application application = activity.officeApp;
                    int pagesCount = application != null ? application.getPagesCount() : 0;
                    PageChangeHandler onSelect = new PageChangeHandler(activity, 1);
                    DispatchFunction onDelete = new DispatchFunction(activity, 6);
                    activity.getViewModel();
                    new MenuFragment(menuAction, fileItem, category, pagesCount, onSelect, onDelete, false).show(activity.getSupportFragmentManager());
                    return;
                }
                return;
            case 4:
                String valueOf = String.valueOf(((MainBinding) activity.getBinding()).searchBar.searchInput.getText());
                Application application2 = activity.officeApp;
                // A search with no officeApp counts as no match; a match puts the bottom bar in
                // navigate mode.
                boolean z = application2 != null && application2.find(valueOf);
                ((MainBinding) activity.getBinding()).bottomBar.setNavigateMode(z);
                // The keyboard is hidden after every search, then the page bar shows on no match
                // and the bottom bar on a match, never both.
                View view2 = ((MainBinding) activity.getBinding()).searchBar.searchInput;
                Object systemService = view2.getContext().getSystemService(StringDecoder.decode(""));
                InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(view2.getWindowToken(), 0);
                }
                ((MainBinding) activity.getBinding()).pageBar.setVisibility(ViewUtils.toVisibility(!z));
                ((MainBinding) activity.getBinding()).bottomBar.setVisibility(ViewUtils.toVisibility(z));
                return;
            default:
                // Reached for action 5, set on the image view by FileOpenTask; it inverts the
                // current visible value.
                activity.getViewModel().visible.setValue(Boolean.valueOf(!((Boolean) activity.getViewModel().visible.getValue()).booleanValue()));
                return;
        }
    }
}
