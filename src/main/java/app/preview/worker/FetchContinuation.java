package app.preview.worker;

public final class FetchContinuation extends vh.c_2 {
    public Object value;
    public PopupStrategy strategy;
    public Object result;
    public int label;
    public final PreviewRenderer owner;

    public FetchContinuation(PreviewRenderer owner, th.e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws Exception {
        this.result = result;
        this.label |= 0x80000000;
        return PreviewRenderer.fetchAndApply(this.owner, null, null, this);
    }
}
