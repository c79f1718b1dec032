/*
 * A coroutine body with one suspension point. State 0 calls the suspending info refresh for the
 * captured document and returns the suspended marker if the refresh suspends. State 1 is reached
 * on resume, where it only rethrows a failure before finishing with Unit.
 */
package app.pdf.loader;

import app.files.FileItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;
import app.trash.ViewUtils;
import kotlin.ResultKt;

/**
 * Refreshes the info of the given document.
 */
public final class ProcessDocumentJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Moved to 1 just before the refresh call so a resumed run does not start the refresh twice;
     * any state other than 0 or 1 throws.
     */
    public int state;
    public final FileItem document;

    public ProcessDocumentJob(FileItem document, Continuation continuation) {
        super(2, continuation);
        this.document = document;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance carrying the same document, so the state field starts
        // at 0 for every run.
        return new ProcessDocumentJob(this.document, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ProcessDocumentJob) create((CoroutineScope) obj, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        ResultKt.throwOnFailure(obj);
        this.state = 1;
        Object refreshedInfo = ViewUtils.refreshInfo(this.document, this);
        return refreshedInfo == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
    }
}
