/*
 * Reacts to listener callbacks, with the mode fixed at construction choosing the behaviour. On a
 * result, mode 0 starts an AdLoadCoroutine once the activity is resumed, and starts a
 * HideDelayCoroutine in the same lifecycle scope only if the view model flags a search result;
 * every other mode shows the progress dialog once, if there is one. On a failure only mode 1 shows
 * the dialog, so a mode 0 instance ignores failures.
 */
package app.pdf.loader;

import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;

import app.ads.AdLoadListener;
import app.dialog.LoadingDialog;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Mode 0 starts the follow-up jobs of the viewer; any other mode acts on the
 * viewer's progress dialog.
 */
public final class DocumentEventListener extends AdLoadListener {
    public final int mode;
    public final PDFAct activity;

    public DocumentEventListener(PDFAct activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean viewAction, boolean flag, String message) {
        switch (mode) {
            case 0: {
                // launchWhenResumed holds this job back until the activity reaches the resumed
                // state, while the conditional job below is launched right away.
                LifecycleOwnerKt.getLifecycleScope(activity).launchWhenResumed(new AdLoadCoroutine(activity, null));
                if (activity.getViewModel().hasSearchResult) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HideDelayCoroutine(activity, null));
                }
                break;
            }
            default: {
                LoadingDialog loadingDialog = activity.progressDialog;
                if (loadingDialog != null) {
                    loadingDialog.showOnce();
                }
            }
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        switch (mode) {
            case 1: {
                LoadingDialog loadingDialog = activity.progressDialog;
                if (loadingDialog != null) {
                    loadingDialog.showOnce();
                }
                break;
            }
            default:
                break;
        }
    }
}
