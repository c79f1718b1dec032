/*
 * A coroutine body with states 0 and 1. State 0 reads the view model's current document and, when
 * there is one, calls the suspending info sync with the captured flag and a fixed false as the
 * second flag. State 1 is the resume after that sync and only checks its outcome. create copies
 * the view model and the flag into a fresh instance for each launch, and invoke runs that copy.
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
 * Syncs the info of the view model's current document, if there is one.
 */
public final class ResolveDocumentJob
        extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public int state;
    public final PdfViewModel viewModel;
    public final boolean syncFlag;

    public ResolveDocumentJob(PdfViewModel viewModel, boolean syncFlag, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.syncFlag = syncFlag;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        FileItem document;
        Object result;

        // With no current document the body returns Unit straight away, leaves the state at 0 and
        // runs no sync.
        switch (state) {
            case 0:
                ResultKt.throwOnFailure(obj);
                document = viewModel.currentDocument();
                if (document == null) {
                    return unit;
                }
                // Moved to 1 before the sync so a resume goes to case 1 instead of reading the
                // document and syncing again.
                state = 1;
                result = ViewUtils.syncInfo(document, syncFlag, false, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        return unit;
    }


    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ResolveDocumentJob(viewModel, syncFlag, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResolveDocumentJob) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }
}
