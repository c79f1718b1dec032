/*
 * Suspension frame for PopupScheduler.checkCount that holds the configured daily limit across the
 * database call. invokeSuspend stores the resumed value, sets label's high bit to mark a resume
 * and re-enters checkCount.
 */
package app.preview.worker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckCountContinuation extends ContinuationImpl {
    public int limit;
    public Object result;
    public int label;
    public final PopupScheduler owner;

    public CheckCountContinuation(PopupScheduler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        try {
            return this.owner.checkCount(this);
        } catch (Exception e) {
            // invokeSuspend declares no checked exceptions, so the Exception goes through
            // PreviewRenderer.rethrow and its result is thrown.
            throw PreviewRenderer.rethrow(e);
        }
    }
}
