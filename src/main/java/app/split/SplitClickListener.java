/*
 * Click handler for the split page-selection screen, where the action code picks one of three
 * behaviours. 0 closes the screen, 1 toggles the selection of every page, and any other value
 * starts a split of the selected pages. The select-all toggle edits the adapter's selection list
 * and reports counts to the adapter's callback, which ActionHandler mode 0 uses to enable confirm
 * and mark the header. A split sorts that same list and hands it to a naming dialog.
 */
package app.split;

import android.view.View;

import analytics.AnalyticsLogger;

import app.browser.FileActionHandler;
import app.dialog.NameInputDialog;
import app.topic.sync.ReduceFunction;
import app.trash.FormatUtils;

import com.prilaria.tools.all.ui.func.pdf.split.SplitSelectAct;

import strings.StringDecoder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import sorting.ComparatorWrapper;

import ui.thumbnail.ThumbnailAdapter;

import java.util.ArrayList;
import java.util.Comparator;

public final class SplitClickListener implements View.OnClickListener {

    public final SplitSelectAct activity;
    /**
     * 0 closes the screen, 1 toggles select-all, and any other value starts a split.
     */
    public final int action;

    public SplitClickListener(SplitSelectAct activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SplitSelectAct act = this.activity;

        switch (this.action) {
            case 0: {
                act.finish();
                return;
            }
            case 1: {
                ThumbnailAdapter adapter = act.pageAdapter;
                if (adapter != null) {
                    // Toggle between selecting every page and clearing the selection
                    boolean selectAll = true;
                    // Example: with 10 pages and 10 selected, the tap clears the selection. With 3
                    // of 10 selected, it selects all 10.
                    if (adapter.itemCount == adapter.selected.size()) {
                        selectAll = false;
                    }

                    // Clearing first means that selecting all never leaves duplicate indexes.
                    adapter.selected.clear();
                    if (selectAll) {
                        int index = 0;

                        for (int count = adapter.itemCount; index < count; ++index) {
                            adapter.selected.add(index);
                        }
                    }

                    Function2 callback = adapter.clickCallback;
                    if (callback != null) {
                        Integer selectedCount = adapter.selected.size();
                        Integer totalCount = adapter.itemCount;
                        // The arguments go as (total, selected), the order ActionHandler mode 0
                        // reads them in.
                        callback.invoke(totalCount, selectedCount);
                    }

                    // Every row is marked changed, with the new selectAll value passed as the
                    // payload.
                    adapter.notifyItemRangeChanged(0, adapter.itemCount, Boolean.valueOf(selectAll));
                }
                return;
            }
            default: {
                ThumbnailAdapter pageAdapter = act.pageAdapter;
                // Without an adapter there are no pages to split.
                if (pageAdapter == null) {
                    return;
                }

                act.getViewModel();
                String splitAction = StringDecoder.decode("");
                AnalyticsLogger.logEvent(splitAction, null, null, 14);
                ArrayList selectedItems = pageAdapter.selected;
                // An empty selection stops here after the event has been logged, so no dialog
                // appears.
                if (selectedItems.isEmpty()) {
                    return;
                }

                ReduceFunction selectionComparator = new ReduceFunction(2);
                Comparator comparatorWrapper = new ComparatorWrapper(selectionComparator, 7);
                // Sorts the adapter's own selection list in place, so the adapter sees the new
                // order too.
                CollectionsKt.sortWith(selectedItems, comparatorWrapper);
                final NameInputDialog splitChooserDialog = new NameInputDialog();
                splitChooserDialog.title = StringDecoder.decode("");
                splitChooserDialog.message = StringDecoder.decode("");
                long timestamp = System.currentTimeMillis();
                // The subtitle ends with the current time as formatted by FormatUtils.
                splitChooserDialog.subtitle = StringDecoder.decode("") + FormatUtils.formatTime(timestamp);
                // The handler gets the dialog, the activity and the sorted selection, and it is
                // set as the dialog's onAction.
                FileActionHandler splitActionHandler = new FileActionHandler(1, splitChooserDialog, act, selectedItems);
                splitChooserDialog.onAction = splitActionHandler;
                splitChooserDialog.show(act.getSupportFragmentManager());
                return;
            }
        }
    }
}
