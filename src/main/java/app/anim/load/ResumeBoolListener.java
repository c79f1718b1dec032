/*
 * Turns AdLoadListener callbacks into a single resume of a suspended coroutine: onResult resumes
 * it with true and onFailure with false, whatever the mode. onError does nothing, and none of the
 * callback arguments are read. LoadFileCoroutine creates one of these in mode 0 for each ad load
 * and suspends until it fires.
 */
package app.anim.load;
import app.ads.AdLoadListener;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;


/** Resumes the waiting coroutine with true from b and with false from d. */
public final class ResumeBoolListener extends AdLoadListener {
    /**
     * Continuation owned by the waiting coroutine; it may be resumed only once.
     */
    public final CancellableContinuation continuation;
    /**
     * Chooses a switch branch; every branch in both callbacks makes the same resume for its
     * callback.
     */
    public final int mode;

    public ResumeBoolListener(CancellableContinuationImpl cancellableContinuationImpl, int mode) {
        super();
        this.mode = mode;
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final void onResult(boolean showDialog, boolean isRewarded, String returnData) {
        switch (mode) {
            case 0:
                // From Java a bare Boolean passed to resumeWith counts as a successful Result, so
                // the suspended call returns true.
                continuation.resumeWith(Boolean.TRUE);
                return;
            case 1:
                continuation.resumeWith(Boolean.TRUE);
                return;
            case 2:
                continuation.resumeWith(Boolean.TRUE);
                return;
            case 3:
                continuation.resumeWith(Boolean.TRUE);
                return;
            case 4:
                continuation.resumeWith(Boolean.TRUE);
                return;
            default:
                continuation.resumeWith(Boolean.TRUE);
                return;
        }
    }

    @Override
    public final void onError(Throwable error) {
    }

    @Override
    public final void onFailure(Throwable error) {
        switch (mode) {
            case 0:
                // Resumes with false instead of an exception, so the waiting coroutine gets a
                // failed load as an ordinary value.
                continuation.resumeWith(Boolean.FALSE);
                return;
            case 1:
                continuation.resumeWith(Boolean.FALSE);
                return;
            case 2:
                continuation.resumeWith(Boolean.FALSE);
                return;
            case 3:
                continuation.resumeWith(Boolean.FALSE);
                return;
            case 4:
                continuation.resumeWith(Boolean.FALSE);
                return;
            default:
                continuation.resumeWith(Boolean.FALSE);
                return;
        }
    }
}
