/*
 * Endless background loop that takes EventUploader instances from the tracker's pendingEvents one
 * at a time. It waits for each one's loadPendingEvents before taking the next. Label 1 marks a
 * suspension inside loadPendingEvents. On resume, a failure from that call is printed and the loop
 * goes on instead of ending the coroutine. invokeSuspend is left only to suspend or by a throw
 * outside the loop's catch.
 */
package analytics;

import app.events.upload.EventUploader;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;






public final class EventDrainLoop extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final AnalyticsTracker tracker;

    public EventDrainLoop(AnalyticsTracker analyticsTracker, Continuation continuation) {
        super(2, continuation);
        this.tracker = analyticsTracker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EventDrainLoop(this.tracker, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((EventDrainLoop) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // A failure the uploader resumed with is printed rather than rethrown, so the loop
            // stays alive.
            try {
                ResultKt.throwOnFailure(obj);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ResultKt.throwOnFailure(obj);
        }
        // Takes queued uploaders forever; failures are logged and the loop goes on
        while (true) {
            try {
                EventUploader eventUploader = this.tracker.pendingEvents.take();
                // A null entry is skipped and the loop takes the next one.
                if (eventUploader != null) {
                    // The label is set first so that a resume after suspension lands in the label
                    // 1 branch and re-enters the loop.
                    this.label = 1;
                    if (eventUploader.loadPendingEvents(this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}
