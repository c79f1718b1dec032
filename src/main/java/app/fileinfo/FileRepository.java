/*
 * Process-wide registry of shared flows keyed by string, each created on first use. put emits a
 * value into the key's flow, and observe collects it and calls an action for each value. The first
 * getFlow call for a key fixes that flow's replay. observe always asks for a sticky flow, so if it
 * runs first, a later non-sticky put still goes into a flow that replays the latest value.
 */
package app.fileinfo;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class FileRepository {
    public static final FileRepository INSTANCE = new FileRepository();
    public final LinkedHashMap<String, MutableSharedFlow> flows = new LinkedHashMap<>();

    private FileRepository() {
    }

    /**
     * Synchronized so that two threads asking for a new key get the same flow instead of creating
     * two.
     */
    public final synchronized MutableSharedFlow getFlow(String key, boolean sticky) {
        MutableSharedFlow flow = this.flows.get(key);
        if (flow == null) {
            // Replay is 1 for sticky keys, so a late collector still gets the last value; with
            // replay 0, a value emitted while nobody collects is not kept. The Integer.MAX_VALUE
            // extra buffer keeps emitters from waiting on slow collectors.
            flow = SharedFlowKt.MutableSharedFlow(sticky ? 1 : 0, Integer.MAX_VALUE, BufferOverflow.SUSPEND);
            this.flows.put(key, flow);
        }
        return flow;
    }

    public final Object put(String key, boolean sticky, Object value, Continuation continuation) {
        Object result = getFlow(key, sticky).emit(value, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object observe(String key, Function1 action, Continuation continuation) {
        FlowCollector collector = (value, cont) -> {
            action.invoke(value);
            return Unit.INSTANCE;
        };
        // Collecting a shared flow never finishes on its own, so this suspends until the calling
        // coroutine is cancelled.
        return getFlow(key, true).collect(collector, continuation);
    }
}
