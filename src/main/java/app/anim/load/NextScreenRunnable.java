/*
 * Runs one deferred navigation step chosen by kind, with target cast to the screen or dialog type
 * that kind needs.
 */
package app.anim.load;

import android.app.Activity;

import app.dialog.LoadingDialog;

import com.prilaria.tools.all.ui.anim.AnimateLoadAct;
import com.prilaria.tools.all.ui.func.pdf.merge.load.MergeAnimateAct;
import com.prilaria.tools.all.ui.func.pdf.split.load.SplitAnimateAct;

/**
 * Goes on from a loading screen once its ad was shown: 11 the annotate/images screen, 14 merge, 15 split;
 * 12 closes a list's loading dialog.
 */
public final class NextScreenRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public NextScreenRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kind 12 is checked first because its target is a dialog fragment, so the Activity cast
        // below would fail for it.
        if (this.kind == 12) {
            LoadingDialog dialog = (LoadingDialog) this.target;
            // Dismissing a fragment that is not added is skipped; allowing state loss lets this
            // run even after the host saved its state.
            if (dialog.isAdded()) {
                dialog.dismissAllowingStateLoss();
            }
            return;
        }
        // Every other kind needs a live activity, so nothing is started from a finishing screen.
        if (((Activity) this.target).isFinishing()) {
            return;
        }
        switch (this.kind) {
            case 11:
                AnimateLoadAct.navigateNext((AnimateLoadAct) this.target);
                return;
            case 14:
                MergeAnimateAct.openPdfViewer((MergeAnimateAct) this.target);
                return;
            // Any kind other than 11, 12 or 14 lands here and needs a SplitAnimateAct target, or
            // the cast throws ClassCastException.
            default:
                SplitAnimateAct.startPdfViewer((SplitAnimateAct) this.target);
        }
    }
}
