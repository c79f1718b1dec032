/*
 * Runs a given action over and over in a coroutine. It invokes the action and lets the
 * AnalyticsTracker singleton send. On each later round it enqueues a flush marker, waits
 * delayMillis, runs the action and sends again. The state field records which suspension point to
 * resume from. create and invoke build a fresh copy for each start, so every launch begins at
 * state 0.
 */
package app.preload;

import analytics.AnalyticsTracker;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;





public final class PreloadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run, 1 while suspended in sendIfAllowed, 2 while suspended in delay; any
     * other value makes invokeSuspend throw.
     */
    public int state;
    public final Function0 action;
    /**
     * Pause before each repeat, in milliseconds, handed to delay.
     */
    public final long delayMillis;

    public PreloadJob(Function0 action, long delayMillis, Continuation completion) {
        super(2, completion);
        this.action = action;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PreloadJob(action, delayMillis, completion);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        // Builds a new job bound to the caller's continuation and starts it with Unit, so the
        // receiver's own state is not advanced.
        return ((PreloadJob) create((CoroutineScope) value, (Continuation) value1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        // State 1 resumes after the tracker call; state 2 resumes after the delay and runs the action again.
        resumed: {
            if (i != 0) {
                if (i == 1) {
                    ResultKt.throwOnFailure(result);
                    break resumed;
                }
                if (i != 2) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
            }
            ResultKt.throwOnFailure(result);
            this.action.invoke();
            AnalyticsTracker.Companion.getClass();
            AnalyticsTracker tracker1 = AnalyticsTracker.instance;
            // Set before the call so that, if sendIfAllowed suspends, resumption lands in state 1
            // and skips the first action run.
            this.state = 1;
            if (tracker1.sendIfAllowed(this) == suspended) {
                return suspended;
            }
        }
        AnalyticsTracker tracker;
        // The loop has no normal exit: it leaves only by returning the suspended marker, or when
        // an exception such as cancellation during delay escapes.
        do {
            AnalyticsTracker.Companion.getClass();
            AnalyticsTracker.instance.enqueueFlushMarker();
            this.state = 2;
            if (DelayKt.delay(this.delayMillis, this) == suspended) {
                return suspended;
            }
            this.action.invoke();
            AnalyticsTracker.Companion.getClass();
            tracker = AnalyticsTracker.instance;
            this.state = 1;
        } while (tracker.sendIfAllowed(this) != suspended);
        return suspended;
    }
}
