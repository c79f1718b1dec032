/*
 * Continuation frame for AnalyticsTracker.saveEvent. Resuming stores the result, flags the label
 * and calls saveEvent again with null for its argument and this frame as the continuation.
 */
package analytics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;



public final class EventContinuation extends ContinuationImpl {
    /**
     * Value or failure this frame was resumed with.
     */
    public Object result;
    public int label;
    public final AnalyticsTracker tracker;
    public EventContinuation(AnalyticsTracker analyticsTracker, Continuation continuation) {
        super(continuation);
        this.tracker = analyticsTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Set the sign bit so the callee knows it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.tracker.saveEvent(null, this);
    }
}
