/*
 * Handles the close icon and the delete and restore buttons of a TrashItemInfoDialog by index.
 * Index 0 only dismisses. Index 1 logs an event, runs onDelete if it is set and dismisses, and any
 * other index does the same with onRestore.
 */
package app.trashbin.ui;

import android.view.View;

import analytics.AnalyticsLogger;
import strings.StringDecoder;

/**
 * A View.OnClickListener for the trash item info dialog buttons.
 */
public final class TrashItemClickListener implements View.OnClickListener {

    public final TrashItemInfoDialog dialog;
    /**
     * setupListeners passes 2 for restore, which lands in the default branch.
     */
    public final int index; // 0 = close, 1 = delete, otherwise restore

    public TrashItemClickListener(TrashItemInfoDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                // The event is logged before the callback runs, so it is recorded even if the
                // callback throws.
                AnalyticsLogger.log(StringDecoder.decode(""), null, null, 14);
                if (dialog.onDelete != null) {
                    dialog.onDelete.invoke();
                }
                dialog.dismiss();
                break;
            default:
                AnalyticsLogger.log(StringDecoder.decode(""), null, null, 14);
                if (dialog.onRestore != null) {
                    dialog.onRestore.invoke();
                }
                dialog.dismiss();
                break;
        }
    }
}
