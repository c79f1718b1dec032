/*
 * Suspend frame for the float collector. On resume it stores the result and sets the label's top
 * bit as a resume mark. It then calls emit again with a null value, which the resumed state never
 * reads.
 */
package app.fileinfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FloatPrefContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FloatPrefCollector owner;

    public FloatPrefContinuation(FloatPrefCollector floatPrefCollector, Continuation continuation) {
        super(continuation);
        this.owner = floatPrefCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
