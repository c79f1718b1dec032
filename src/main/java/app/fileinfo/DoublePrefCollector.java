/*
 * Turns each Preferences snapshot from the upstream flow into one double and passes it to the
 * downstream collector, written as a suspend state machine. The continuation's label drives it: 0
 * means start, 1 means resumed after the downstream emit. The label's top bit marks a call that
 * comes back through that same continuation.
 */
package app.fileinfo;

import androidx.datastore.preferences.core.Preferences;

import strings.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.ResultKt;

// Emits the stored double for the key, or the default when it is not set
public final class DoublePrefCollector implements FlowCollector {
    public final FlowCollector upstream;
    public final String key;
    public final double defaultValue;

    public DoublePrefCollector(FlowCollector flowCollector, String key, double defaultValue) {
        this.upstream = flowCollector;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        DoublePrefContinuation doublePrefContinuation;
        Double d;
        // A continuation of this type with the top bit set is a resume, so the bit is cleared and
        // the frame reused; any other call gets a fresh frame wrapping the caller's continuation.
        if (continuation instanceof DoublePrefContinuation) {
            doublePrefContinuation = (DoublePrefContinuation) continuation;
            int label = doublePrefContinuation.label;
            if ((label & Integer.MIN_VALUE) != 0) {
                doublePrefContinuation.label = label - Integer.MIN_VALUE;
            } else {
                doublePrefContinuation = new DoublePrefContinuation(this, continuation);
            }
        } else {
            doublePrefContinuation = new DoublePrefContinuation(this, continuation);
        }
        Object result = doublePrefContinuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = doublePrefContinuation.label;
        if (state != 0) {
            if (state != 1) {
                // Only labels 0 and 1 exist, so any other state means a broken resume.
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            Preferences preferences = (Preferences) obj;
            String key = this.key;
            Object read = preferences.get(new Preferences.Key(key));
            // A value of another type under the same name also falls back; for example an absent
            // key with default 1.5 emits 1.5.
            Double stored = read instanceof Double ? (Double) read : null;
            double value = stored != null ? stored.doubleValue() : this.defaultValue;
            d = new Double(value);
            // Set before emitting so a later resume lands in state 1 instead of reading
            // preferences again.
            doublePrefContinuation.label = 1;
            if (this.upstream.emit(d, doublePrefContinuation) == suspended) {
                // Downstream suspended; the marker goes back to the caller and the work continues
                // through the continuation.
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
