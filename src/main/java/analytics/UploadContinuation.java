/*
 * Continuation frame for AnalyticsTracker.trackEventInternal. Its fields keep the tracker, event
 * name, category, parameter map and revenue event across a suspension, along with the resume
 * result and label. Resuming records the result, sets the label's sign bit and calls
 * trackEventInternal again with null arguments and this frame.
 */
package analytics;

import adrevenue.RevenueEvent;

import events.EventCategory;

import java.util.LinkedHashMap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadContinuation extends ContinuationImpl {
    public AnalyticsTracker savedTracker;
    public String eventName;
    public EventCategory category;
    public LinkedHashMap params;
    public RevenueEvent revenueEvent;
    public Object result;
    public int label;
    public final AnalyticsTracker tracker;
    public UploadContinuation(AnalyticsTracker analyticsTracker, Continuation continuation) {
        super(continuation);
        this.tracker = analyticsTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Set the sign bit so the callee knows it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.tracker.trackEventInternal(null, null, null, null, null, this);
    }
}
