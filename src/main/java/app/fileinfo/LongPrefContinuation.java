/*
 * Suspension frame for LongPrefCollector.emit. When resumed, it saves the result and marks label
 * with the sign bit so emit recognises a resume. It then calls emit again with a null value, which
 * state 1 ignores.
 */
package app.fileinfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LongPrefContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LongPrefCollector owner;

    public LongPrefContinuation(LongPrefCollector longPrefCollector, Continuation continuation) {
        super(continuation);
        this.owner = longPrefCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
