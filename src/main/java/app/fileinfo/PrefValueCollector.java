/*
 * Flow collector that maps each preferences snapshot to the String stored under key, or to
 * defaultValue when the entry is missing or not a String, and forwards it to the downstream
 * collector. emit runs as a resumable state machine whose frame is a PrefValueContinuation. State
 * 0 reads and emits; state 1 is the resume after the downstream emit suspended.
 */
package app.fileinfo;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class PrefValueCollector implements FlowCollector {
    public final FlowCollector upstream;
    public final String key;
    public final String defaultValue;

    public PrefValueCollector(FlowCollector flowCollector, String key, String defaultValue) {
        this.upstream = flowCollector;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        PrefValueContinuation prefValueContinuation;
        if (continuation instanceof PrefValueContinuation) {
            prefValueContinuation = (PrefValueContinuation) continuation;
            int label = prefValueContinuation.label;
            // A set sign bit marks a frame that its own invokeSuspend resumed. Clearing the bit
            // restores the state; for example, 0x80000001 becomes 1.
            if ((label & Integer.MIN_VALUE) != 0) {
                prefValueContinuation.label = label - Integer.MIN_VALUE;
            } else {
                prefValueContinuation = new PrefValueContinuation(this, continuation);
            }
        } else {
            // Any other continuation belongs to the caller, so a new frame is made to wrap it.
            prefValueContinuation = new PrefValueContinuation(this, continuation);
        }
        Object result = prefValueContinuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = prefValueContinuation.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            Object read = ((Preferences) obj).get(PreferencesKeys.stringKey(this.key));
            // Example: a stored "dark" emits "dark"; a missing or non-String entry emits
            // defaultValue, which may itself be null.
            String value = read instanceof String ? (String) read : this.defaultValue;
            // This is set before emitting so that a resume only rethrows a failure.
            prefValueContinuation.label = 1;
            if (this.upstream.emit(value, prefValueContinuation) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
