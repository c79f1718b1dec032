/*
 * Coroutine wrapper that captures one event's name, category, two parameter maps and a revenue
 * event, and passes them to AnalyticsTracker.trackEventInternal when run. create copies every
 * captured value into a new instance, so each launch works on its own frame while sharing the same
 * map objects. Label 0 starts the call. If that call suspends, the coroutine returns with label 1
 * and finishes once any failure has been rethrown.
 */
package analytics;

import adrevenue.RevenueEvent;

import strings.StringDecoder;

import events.EventCategory;

import support.TrackerCompanion;

import java.util.LinkedHashMap;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UploadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final AnalyticsTracker tracker;
    public final String eventName;
    public final EventCategory category;
    public final LinkedHashMap params;
    public final LinkedHashMap extraParams;
    public final RevenueEvent product;

    public UploadCoroutine(AnalyticsTracker analyticsTracker, String eventName, EventCategory eventCategory, LinkedHashMap params, LinkedHashMap extraParams, RevenueEvent product, Continuation continuation) {
        super(2, continuation);
        this.tracker = analyticsTracker;
        this.eventName = eventName;
        this.category = eventCategory;
        this.params = params;
        this.extraParams = extraParams;
        this.product = product;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UploadCoroutine(this.tracker, this.eventName, this.category, this.params, this.extraParams, this.product, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            AnalyticsTracker analyticsTracker = this.tracker;
            String eventName = this.eventName;
            EventCategory eventCategory = this.category;
            LinkedHashMap params = this.params;
            LinkedHashMap extraParams = this.extraParams;
            RevenueEvent product = this.product;
            // The label is set before the call so that a later resume takes the label 1 branch
            // instead of sending the event a second time.
            this.label = 1;
            TrackerCompanion companion = AnalyticsTracker.Companion;
            if (analyticsTracker.trackEventInternal(eventName, eventCategory, params, extraParams, product, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // Only labels 0 and 1 are valid; any other resume state throws.
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // Resumed after trackEventInternal suspended, so all that remains is to surface its
            // failure, if any.
            ResultKt.throwOnFailure(obj);
        }
        return unit;
    }
}
