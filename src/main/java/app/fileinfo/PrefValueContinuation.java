/*
 * Suspend frame for PrefValueCollector. On resume it records the result and sets the label's top
 * bit as a resume mark. It then calls the owner's emit again, passing a null value and itself.
 */
package app.fileinfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrefValueContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PrefValueCollector owner;

    public PrefValueContinuation(PrefValueCollector prefValueCollector, Continuation continuation) {
        super(continuation);
        this.owner = prefValueCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
