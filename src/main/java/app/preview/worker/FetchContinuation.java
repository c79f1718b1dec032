/*
 * Suspension frame for PreviewRenderer.fetchAndApply that holds a value and a PopupStrategy across
 * suspension. invokeSuspend stores the resumed result in value, sets the high bit of flags to mark
 * a resume and re-enters fetchAndApply with null for its other two arguments.
 */
package app.preview.worker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object value;
    public PopupStrategy strategy;
    public Object result;
    public int flags;
    public final PreviewRenderer owner;

    public FetchContinuation(PreviewRenderer owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.flags |= 0x80000000;
        try {
            return PreviewRenderer.fetchAndApply(this.owner, null, null, this);
        } catch (Exception e) {
            throw PreviewRenderer.rethrow(e);
        }
    }
}
