/*
 * Keeps the resume state for loadDocumentFromSource. result receives the value that the suspended
 * open call resumes with. On resume, the top bit of state is set so the loader sees this object as
 * its own resumption and reuses it; the null arguments go unused once state is past its first
 * step.
 */
package app.preview.ui;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSourceContinuation extends ContinuationImpl {

    public final PageThumbnailAdapter owner;
    public Object result;
    public int state;

    public LoadSourceContinuation(PageThumbnailAdapter adapter, Continuation continuation) {
        super(continuation);
        this.owner = adapter;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.result = resultValue;
        int currentState = this.state;
        this.state = currentState | Integer.MIN_VALUE;
        return PageThumbnailAdapter.loadDocumentFromSource(owner, null, null, this);
    }
}
