/*
 * Resolves a selected FileItem for the merge view model. It records the item as selectedDocument,
 * refreshes its info, stores the view model's selected document through FileRepository under a
 * decoded key, and resumes the caller's continuation with the original request. A null request
 * skips all of these steps and resumes the continuation with null at once. Labels 1 and 2 mark the
 * suspensions at refreshInfo and put.
 */
package app.pdfmerge;

import app.files.FileItem;

import app.fileinfo.FileRepository;

import app.trash.ViewUtils;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;


public final class ResolveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PdfMergeViewModel owner;
    public final FileItem request;
    public final CancellableContinuation continuation;
    public int label;

    public ResolveCoroutine(FileItem fileItem, PdfMergeViewModel viewModel, CancellableContinuation resultContinuation, Continuation continuation) {
        super(2, continuation);
        this.request = fileItem;
        this.owner = viewModel;
        this.continuation = resultContinuation;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PdfMergeViewModel viewModel = this.owner;
        return new ResolveCoroutine(this.request, viewModel, this.continuation, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResolveCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PdfMergeViewModel  owner = this.owner;
        FileItem request = this.request;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                ResultKt.throwOnFailure(obj);
                // Resumed after put: the continuation receives the original request, not the
                // stored selectedDocument.
                continuation.resumeWith(request);
                return Unit.INSTANCE;
            }
            // Resumed after refreshInfo, execution falls through to the store step below.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            if (request == null) {
                continuation.resumeWith(request);
                return Unit.INSTANCE;
            }
            // The document is stored on the view model before refreshInfo, and the value stored
            // below is read back from the view model.
            owner.selectedDocument = request;
            this.label = 1;
            if (ViewUtils.refreshInfo(request, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        FileRepository fileHandler = FileRepository.INSTANCE;
        String str = StringDecoder.decode("");
        // Read from the view model rather than from the request, so the stored item is whatever
        // selectedDocument holds after refreshInfo.
        FileItem item = owner.selectedDocument;
        this.label = 2;
        if (fileHandler.put(str, true, item, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        // Reached when put completed without suspending.
        continuation.resumeWith(request);
        return Unit.INSTANCE;
    }
}
