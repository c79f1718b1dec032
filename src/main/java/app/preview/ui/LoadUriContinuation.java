package app.preview.ui;

public final class LoadUriContinuation extends vh.c_2 {

    public final PageThumbnailAdapter owner;
    public Object result;
    public int state;

    public LoadUriContinuation(PageThumbnailAdapter adapter, th.e_2 continuation) {
        super(continuation);
        this.owner = adapter;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.result = resultValue;
        int currentState = this.state;
        this.state = currentState | Integer.MIN_VALUE;
        return PageThumbnailAdapter.loadDocumentFromUri(owner, null, null, null, this);
    }
}
