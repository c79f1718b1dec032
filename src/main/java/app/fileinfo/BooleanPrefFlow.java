/*
 * Adapts an upstream flow so that every collection runs through a BooleanPrefCollector built from
 * the stored key and fallback boolean. collect passes the coroutine suspension marker straight
 * back and otherwise finishes with Unit.
 */
package app.fileinfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class BooleanPrefFlow implements Flow {
    public final Flow upstream;
    public final String key;
    public final boolean defaultValue;

    public BooleanPrefFlow(Flow flow, String key, boolean defaultValue) {
        this.upstream = flow;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Each collect call gets a new collector, so separate collections share no collector
        // state.
        BooleanPrefCollector collector = new BooleanPrefCollector(flowCollector, this.key, this.defaultValue);
        Object object = this.upstream.collect(collector, continuation);
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
