/*
 * Opens the PDF viewer for one file item from the single-select screen.
 */
package app.singleselect;

import app.files.FileItem;

import com.prilaria.tools.all.ui.select.singleselect.SingleSelectAct;

import navigation.ActivityLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class RefreshAction implements Function0 {
    /**
     * Set by the caller; both branches of invoke run the same code, so the value does not change
     * the outcome.
     */
    public final int kind;
    public final SingleSelectAct activity;
    public final FileItem item;

    public RefreshAction(SingleSelectAct activity, FileItem item, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        FileItem item = this.item;
        SingleSelectAct activity = this.activity;
        switch (i) {
            case 0: {
                int defaultValue = SingleSelectAct.defaultValue;
                activity.getViewModel();
                // Builds the PDF viewer intent carrying the item and starts it from this activity
                // through ActivityLauncher.
                ActivityLauncher.startActivity(SingleSelectViewModel.createPdfIntent(item), activity, false);
                return unit;
            }
            default: {
                int defaultValue = SingleSelectAct.defaultValue;
                activity.getViewModel();
                ActivityLauncher.startActivity(SingleSelectViewModel.createPdfIntent(item), activity, false);
                return unit;
            }
        }
    }
}
