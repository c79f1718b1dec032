/*
 * Flow collector that turns each preferences snapshot into a Boolean read under key and passes it
 * to the downstream collector. It falls back to defaultValue when the entry is missing or not a
 * Boolean. emit is a resumable state machine whose frame is a BooleanPrefCollectorContinuation.
 * Label 0 reads and forwards the value, label 1 is the resume after the downstream emit suspended,
 * and the frame's sign bit marks a resumed call.
 */
package app.fileinfo;

import strings.StringDecoder;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.Preferences.Key;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class BooleanPrefCollector implements FlowCollector {
    public final FlowCollector flow;
    public final boolean defaultValue;
    public final String key;

    public BooleanPrefCollector(FlowCollector flow, String key, boolean defaultValue) {
        this.flow = flow;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        BooleanPrefCollectorContinuation frame;
        // Resume with the caller's frame when it is ours and marked, else start a new one.
        resolve:
        {
            if (continuation instanceof BooleanPrefCollectorContinuation) {
                frame = (BooleanPrefCollectorContinuation) continuation;
                int flags = frame.label;
                if ((flags & 0x80000000) != 0) {
                    // Clearing the marker bit leaves the plain state number; for example,
                    // 0x80000001 becomes 1.
                    frame.label = flags - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            frame = new BooleanPrefCollectorContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;

        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }

            // On resume only a failure is rethrown, because the value was already forwarded.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            Preferences preferences = (Preferences) obj;

            String str = this.key;
            // A null key throws here, before any lookup.
            Intrinsics.checkNotNullParameter(str, "name");

            Object read = preferences.get(new Key(str));
            Boolean stored = read instanceof Boolean ? (Boolean) read : null;
            // Example: with no stored entry and defaultValue true this emits true; a stored false
            // emits false.
            Boolean value = stored != null ? stored.booleanValue() : this.defaultValue;
            // This is set before emitting so that a resume continues at state 1 instead of reading
            // again.
            frame.label = 1;

            if (this.flow.emit(value, frame) == suspended) {
                return suspended;
            }
        }

        return Unit.INSTANCE;
    }
}
