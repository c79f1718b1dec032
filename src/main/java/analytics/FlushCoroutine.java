/*
 * Coroutine that records a FLUSH event for the tracker's baseConfig and then calls
 * enqueueFlushMarker. Label 0 checks baseConfig and starts trackEvent. If that call suspends, the
 * coroutine resumes with label 1 and goes straight to the marker. Either way, enqueueFlushMarker
 * runs only after trackEvent has finished without a failure.
 */
package analytics;

import strings.StringDecoder;

import events.EventCategory;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;



public final class FlushCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final AnalyticsTracker tracker;

    public FlushCoroutine(AnalyticsTracker analyticsTracker, Continuation continuation) {
        super(2, continuation);
        this.tracker = analyticsTracker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlushCoroutine(this.tracker, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FlushCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AnalyticsTracker analyticsTracker = this.tracker;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            String str = analyticsTracker.baseConfig;
            // baseConfig must be set before this runs. A null value throws the
            // uninitialized-property exception, and no event or marker is sent.
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
            EventCategory eventCategory = EventCategory.FLUSH;
            // The label is set before the call so a resume skips the event step and only enqueues
            // the marker.
            this.label = 1;
            if (AnalyticsTracker.trackEvent(analyticsTracker, str, eventCategory, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reached both when trackEvent finishes at once and after a suspended call resumes
        // successfully.
        analyticsTracker.enqueueFlushMarker();
        return Unit.INSTANCE;
    }
}
