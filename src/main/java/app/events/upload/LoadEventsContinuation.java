/*
 * Carries the progress of loadPendingEvents across suspension and re-enters that method when the
 * query or the upload resumes it.
 */
package app.events.upload;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;



public final class LoadEventsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public EventUploader uploader;
    /**
     * owner is the instance re-entered on resume; uploader holds the instance saved across the
     * query and is cleared before the upload.
     */
    public final EventUploader owner;

    public LoadEventsContinuation(EventUploader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flags the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        try {
            return this.owner.loadPendingEvents(this);
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    /**
     * The unchecked generic cast lets a checked exception be thrown unchanged without wrapping;
     * the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
