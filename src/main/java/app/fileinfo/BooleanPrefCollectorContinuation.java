/*
 * Suspension frame for BooleanPrefCollector.emit. On resume it stores the result and sets the sign
 * bit of label so emit reuses this frame. It then re-enters emit with a null value, which the
 * resumed state does not read.
 */
package app.fileinfo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class BooleanPrefCollectorContinuation extends ContinuationImpl {

    public final BooleanPrefCollector owner;
    public Object result;
    public int label;

    public BooleanPrefCollectorContinuation(BooleanPrefCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
