/*
 * A Flow that, on each collect, wraps the downstream collector in a PrefValueCollector built from
 * key and defaultValue and collects upstream into it. Every upstream value therefore passes
 * through that collector before it reaches the caller.
 */
package app.fileinfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class StringPrefReader implements Flow {
    public final Flow upstream;
    public final String key;
    public final String defaultValue;

    public StringPrefReader(Flow flow, String key, String defaultValue) {
        this.upstream = flow;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        PrefValueCollector collector = new PrefValueCollector(flowCollector, this.key, this.defaultValue);
        Object object = this.upstream.collect(collector, continuation);
        // The suspension marker is passed through so the caller suspends; otherwise upstream has
        // finished and collect completes with Unit.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
