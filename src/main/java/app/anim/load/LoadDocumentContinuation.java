/*
 * Keeps loadDocument's state across suspensions: label is the resume step, result the delivered
 * value, and caller and pendingName the locals saved before suspending.
 */
package app.anim.load;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadDocumentContinuation extends ContinuationImpl {
    public final DocumentViewModel host;
    public Object result;
    public int label;
    public DocumentViewModel caller;
    public Object pendingName;

    public LoadDocumentContinuation(DocumentViewModel documentViewModel, Continuation continuation) {
        super(continuation);
        this.host = documentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells loadDocument this is a resumption of this object; intent is null
        // because only step 0 reads it.
        this.label |= Integer.MIN_VALUE;
        return this.host.loadDocument(null, this);
    }
}
