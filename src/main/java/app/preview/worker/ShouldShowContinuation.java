/*
 * Suspension frame for PopupScheduler.shouldShow that holds the scheduler and limit across
 * countPopupsOfType. invokeSuspend marks a resume with label's high bit and re-enters shouldShow,
 * whose resume branch ignores the type and settings arguments.
 */
package app.preview.worker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShouldShowContinuation extends ContinuationImpl {
    public PopupScheduler scheduler;
    public int limit;
    public Object result;
    public int label;
    public final PopupScheduler owner;

    public ShouldShowContinuation(PopupScheduler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.shouldShow(0, null, this);
    }
}
