package app.pdf.loader;

import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;

import quarevel.PageStateListener;

/**
 * Enables or disables the previous and next buttons of the page bar.
 */
public final class PageButtonsListener implements PageStateListener {
    public final PDFAct activity;

    public PageButtonsListener(PDFAct activity) {
        this.activity = activity;
    }

    /**
     * @param canPrev whether the previous button is enabled.
     * @param canNext whether the next button is enabled.
     */
    @Override
    public void onStateChanged(boolean canPrev, boolean canNext) {
        PDFAct pdfActivity = activity;
        PDFAct.bindingOf(pdfActivity).pageBar.prevButton.setEnabled(canPrev);
        PDFAct.bindingOf(pdfActivity).pageBar.nextButton.setEnabled(canNext);
    }
}
