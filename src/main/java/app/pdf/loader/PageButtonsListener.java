package app.pdf.loader;

import androidx.lifecycle.LifecycleOwnerKt;

import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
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
        PDFAct.viewerBinding(pdfActivity).pageBar.rightButton.setEnabled(canPrev);
        PDFAct.viewerBinding(pdfActivity).pageBar.leftButton.setEnabled(canNext);
    }

    public final void onPageChanged(int page, int pageCount) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdatePageJob(activity, page, pageCount, null));
    }

    /** A tap on a page shows the controls when they are hidden and hides them when they are shown. */
    public final void onTap() {
        if (PDFAct.viewerBinding(activity).sidePanel.getVisibility() == 0) {
            activity.animateControls(true);
        } else {
            activity.hideControls(true);
        }
    }
}
