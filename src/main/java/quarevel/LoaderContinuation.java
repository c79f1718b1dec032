package quarevel;

/**
 * Continuation class for DocumentSession.load() suspend function.
 * Handles the state machine and result storage for the load operation.
 */
public final class LoaderContinuation extends vh.c_2 {
    public final DocumentSession loader;
    public Object result;
    public int label;
    public Object scratch;

    public LoaderContinuation(DocumentSession loader, th.e_2 continuation) {
        super(continuation);
        this.loader = loader;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.loader.load(null, this);
    }
}
