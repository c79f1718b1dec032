/*
 * Converts every Preferences snapshot into one int for the downstream collector through a suspend
 * state machine. Label 0 looks the key up and emits, and label 1 completes after a resumed emit.
 * The label's top bit lets emit recognise a resume arriving through its own continuation.
 */
package app.fileinfo;

import androidx.datastore.preferences.core.Preferences;

import strings.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.ResultKt;

// Emits the stored int for the key, or the default when it is not set
public final class IntPrefCollector implements FlowCollector {
    public final FlowCollector upstream;
    public final String key;
    public final int defaultValue;

    public IntPrefCollector(FlowCollector flowCollector, String key, int defaultValue) {
        this.upstream = flowCollector;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        IntPrefContinuation intPrefContinuation;
        Integer boxed;
        // A flagged continuation of this type is a resume and is reused with the flag cleared;
        // otherwise a new frame wraps the caller's continuation.
        if (continuation instanceof IntPrefContinuation) {
            intPrefContinuation = (IntPrefContinuation) continuation;
            int label = intPrefContinuation.label;
            if ((label & Integer.MIN_VALUE) != 0) {
                intPrefContinuation.label = label - Integer.MIN_VALUE;
            } else {
                intPrefContinuation = new IntPrefContinuation(this, continuation);
            }
        } else {
            intPrefContinuation = new IntPrefContinuation(this, continuation);
        }
        Object result = intPrefContinuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = intPrefContinuation.label;
        if (state != 0) {
            if (state != 1) {
                // Only states 0 and 1 are valid.
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            Object read = ((Preferences) obj).get(PreferencesKeys.intKey(this.key));
            // The key is built with intKey; a value that is not an Integer counts as missing, so
            // an absent key with default 0 emits 0.
            Integer stored = read instanceof Integer ? (Integer) read : null;
            int value = stored != null ? stored.intValue() : this.defaultValue;
            boxed = new Integer(value);
            // Set before emitting so a resume skips the lookup.
            intPrefContinuation.label = 1;
            if (this.upstream.emit(boxed, intPrefContinuation) == suspended) {
                // Downstream suspended; the marker goes back to the caller.
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
