/*
 * Forwards a touch-down on a row's view to the adapter's listener, passing along that row's
 * holder.
 */
package app.filelist;

import android.view.MotionEvent;
import android.view.View;
import kotlin.jvm.functions.Function1;


public final class RowTouchListener implements View.OnTouchListener {

    public final FileListAdapter adapter;
    public final FileRowHolder holder;

    public RowTouchListener(FileListAdapter adapter, FileRowHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        MotionEvent ev;
        // A null event counts as not down, so the listener is skipped.
        boolean isDown = (ev = event) != null && ev.getAction() == MotionEvent.ACTION_DOWN;
        if (isDown) {
            // The listener is read at event time, so one assigned after binding still gets the
            // call.
            Function1 listener = adapter.listener;
            if (listener != null) {
                listener.invoke(holder);
            }
        }
        // Returning false leaves the event unconsumed, so the view's own handling still runs.
        return false;
    }
}
