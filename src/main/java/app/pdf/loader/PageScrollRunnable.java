package app.pdf.loader;

import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;

import app.preview.ui.PageThumbnailAdapter;

/**
 * Shows the page the document was left at: in the pages and in the thumbnail list.
 */
public final class PageScrollRunnable implements Runnable {
    public final PageThumbnailAdapter adapter;
    public final int page;
    public final PDFAct activity;

    public PageScrollRunnable(PageThumbnailAdapter adapter, int page, PDFAct activity) {
        this.adapter = adapter;
        this.page = page;
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.adapter.selectPage(this.page, PDFAct.viewerBinding(this.activity).thumbnails);
        PDFAct.viewerBinding(this.activity).pdfView.pager.setDisplayedViewIndex(this.page);
    }
}
