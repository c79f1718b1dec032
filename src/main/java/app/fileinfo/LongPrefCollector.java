/*
 * Flow collector that maps each preferences snapshot to the Long stored under key, or to
 * defaultValue when the entry is missing or not a Long, and forwards it downstream. emit runs as a
 * resumable state machine with a LongPrefContinuation as its frame. A frame whose sign bit is set
 * is a resume and is reused; any other continuation gets a new frame.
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

public final class LongPrefCollector implements FlowCollector {
    public final FlowCollector upstream;
    public final String key;
    public final long defaultValue;

    public LongPrefCollector(FlowCollector flowCollector, String key, long defaultValue) {
        this.upstream = flowCollector;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        LongPrefContinuation longPrefContinuation;
        if (continuation instanceof LongPrefContinuation) {
            longPrefContinuation = (LongPrefContinuation) continuation;
            int label = longPrefContinuation.label;
            if ((label & Integer.MIN_VALUE) != 0) {
                // Removing the resume marker leaves the plain state in label; for example,
                // 0x80000001 becomes 1.
                longPrefContinuation.label = label - Integer.MIN_VALUE;
            } else {
                // An unmarked frame of this type belongs to another call, so it is wrapped rather
                // than reused.
                longPrefContinuation = new LongPrefContinuation(this, continuation);
            }
        } else {
            longPrefContinuation = new LongPrefContinuation(this, continuation);
        }
        Object result = longPrefContinuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = longPrefContinuation.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            Object read = ((Preferences) obj).get(PreferencesKeys.longKey(this.key));
            // Example: with defaultValue 0, a stored 42 emits 42 and a missing key emits 0.
            Long value = read instanceof Long ? (Long) read : Long.valueOf(this.defaultValue);
            // Recorded before the downstream emit so that a resume skips the read.
            longPrefContinuation.label = 1;
            if (this.upstream.emit(value, longPrefContinuation) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
