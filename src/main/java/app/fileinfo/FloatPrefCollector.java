/*
 * Maps each Preferences snapshot to one float for the downstream collector, as a suspend state
 * machine. Label 0 reads and emits, and label 1 finishes after a suspended emit resumes. The top
 * bit of the label tells emit that the call is a resume through its own continuation.
 */
package app.fileinfo;

import androidx.datastore.preferences.core.Preferences;

import strings.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.ResultKt;

// Emits the stored float for the key, or the default when it is not set
public final class FloatPrefCollector implements FlowCollector {
    public final FlowCollector upstream;
    public final String key;
    public final float defaultValue;

    public FloatPrefCollector(FlowCollector flowCollector, String key, float defaultValue) {
        this.upstream = flowCollector;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        FloatPrefContinuation floatPrefContinuation;
        Float f;
        // Only a flagged continuation of this type is reused; a plain call gets a new frame around
        // the caller's continuation.
        if (continuation instanceof FloatPrefContinuation) {
            floatPrefContinuation = (FloatPrefContinuation) continuation;
            int label = floatPrefContinuation.label;
            if ((label & Integer.MIN_VALUE) != 0) {
                floatPrefContinuation.label = label - Integer.MIN_VALUE;
            } else {
                floatPrefContinuation = new FloatPrefContinuation(this, continuation);
            }
        } else {
            floatPrefContinuation = new FloatPrefContinuation(this, continuation);
        }
        Object result = floatPrefContinuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = floatPrefContinuation.label;
        if (state != 0) {
            if (state != 1) {
                // Labels other than 0 and 1 cannot occur in a valid resume.
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            Preferences preferences = (Preferences) obj;
            String key = this.key;
            Object read = preferences.get(new Preferences.Key(key));
            // Anything not stored as a Float counts as missing; with default 0.5 and no value, 0.5
            // is emitted.
            Float stored = read instanceof Float ? (Float) read : null;
            float value = stored != null ? stored.floatValue() : this.defaultValue;
            f = new Float(value);
            // Set before the emit so resuming does not read preferences a second time.
            floatPrefContinuation.label = 1;
            if (this.upstream.emit(f, floatPrefContinuation) == suspended) {
                // Downstream suspended; the marker is returned and the frame finishes the call on
                // resume.
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
