/*
 * Runnable that copies the session's page count into a thumbnail adapter and then redraws every
 * item.
 */
package tasks;

import quarevel.DocumentSession;
import ui.thumbnail.ThumbnailAdapter;

public final class ThumbnailUpdate implements Runnable {
    public final int kind;
    public final ThumbnailAdapter adapter;
    public final DocumentSession session;

    public ThumbnailUpdate(int kind, ThumbnailAdapter adapter, DocumentSession session) {
        this.kind = kind;
        this.adapter = adapter;
        this.session = session;
    }

    @Override
    public final void run() {
        // The count is set before the notify, so rebinding uses the new size.
        this.adapter.itemCount = this.session.pageCount;
        this.adapter.notifyDataSetChanged();
    }
}
