/*
 * Suspend frame for the int collector. On resume it saves the result and sets the label's top bit
 * so emit reuses this frame. It then calls emit again with a null value.
 */
package app.fileinfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IntPrefContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IntPrefCollector owner;

    public IntPrefContinuation(IntPrefCollector intPrefCollector, Continuation continuation) {
        super(continuation);
        this.owner = intPrefCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
