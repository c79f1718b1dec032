/*
 * Copies the session's page count into the adapter and redraws its whole list.
 */
package app.preview.ui;

import quarevel.DocumentSession;

/**
 * Shows the thumbnails once their document is open.
 */
public final class DocumentReadyRunnable implements Runnable {
    public final PageThumbnailAdapter adapter;
    public final DocumentSession session;

    public DocumentReadyRunnable(PageThumbnailAdapter adapter, DocumentSession session) {
        this.adapter = adapter;
        this.session = session;
    }

    @Override
    public final void run() {
        // The count must be set before notifyDataSetChanged, because RecyclerView reads it as it
        // rebinds; this has to run on the main thread.
        this.adapter.itemCount = this.session.pageCount;
        this.adapter.notifyDataSetChanged();
    }
}
