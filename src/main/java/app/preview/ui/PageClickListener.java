/*
 * Handles a tap on a thumbnail. It moves the viewer's pager to that thumbnail's page, or shows a
 * toast when the viewer has scrolling turned off. The page index is fixed when the listener is
 * made at bind time.
 */
package app.preview.ui;

import android.view.View;

import app.pdf.loader.PageButtonsListener;
import pager.PdfPager;
import app.trash.ViewUtils;
import app.ui.binding.DocumentViewerBinding;

import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;
import com.prilaria.tools.all.ui.views.viewer.MyPDFView;

/**
 * Jumps the PDF viewer to the clicked page thumbnail.
 */
public final class PageClickListener implements View.OnClickListener {

    public final PageButtonsListener viewer;
    public final int pageIndex;

    public PageClickListener(PageButtonsListener listener, int index) {
        this.viewer = listener;
        this.pageIndex = index;
    }

    @Override
    public final void onClick(View view) {
        PageButtonsListener listener = viewer;
        // With no viewer listener, the tap does nothing.
        if (listener != null) {
            PDFAct activity = listener.activity;
            if (!activity.scrollEnabled) {
                ViewUtils.showToast(R.string.mi);
            } else {
                int pageIndex = this.pageIndex;
                MyPDFView pdfView = ((DocumentViewerBinding) activity.getBinding()).pdfView;
                // Any exception from the pager is printed and dropped, so a tap never throws out
                // of the click handler.
                try {
                    PdfPager readerView = pdfView.pager;
                    // A pager that doesn't exist yet makes the tap a no-op.
                    if (readerView != null) {
                        readerView.setDisplayedViewIndex(pageIndex);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
