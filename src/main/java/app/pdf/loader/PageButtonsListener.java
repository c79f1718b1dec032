package app.pdf.loader;

import androidx.lifecycle.LifecycleOwnerKt;

import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import quarevel.PageStateListener;

/**
 * Enables or disables the undo and redo buttons of the page bar.
 */
public final class PageButtonsListener implements PageStateListener {
    public final PDFAct activity;

    public PageButtonsListener(PDFAct activity) {
        this.activity = activity;
    }

    /**
     * @param canUndo whether the undo button (it hides the page's last shown annotation) is enabled.
     * @param canRedo whether the redo button (it shows the first hidden one again) is enabled.
     */
    @Override
    public void onStateChanged(boolean canUndo, boolean canRedo) {
        PDFAct pdfActivity = activity;
        PDFAct.viewerBinding(pdfActivity).pageBar.rightButton.setEnabled(canUndo);
        PDFAct.viewerBinding(pdfActivity).pageBar.leftButton.setEnabled(canRedo);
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
