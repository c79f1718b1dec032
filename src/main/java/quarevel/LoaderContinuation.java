package quarevel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation class for DocumentSession.load() suspend function.
 * Handles the state machine and result storage for the load operation.
 */
public final class LoaderContinuation extends ContinuationImpl {
    public final DocumentSession loader;
    public Object result;
    public int label;
    public Object scratch;

    public LoaderContinuation(DocumentSession loader, Continuation continuation) {
        super(continuation);
        this.loader = loader;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.loader.load(null, this);
    }
}
