/*
 * Coroutine body that moves the PDF merge onto the IO dispatcher. On first entry it calls
 * withContext with Dispatchers.IO and a MergePdfContinuation holding the same view model and
 * cancellable continuation, then either returns the suspended marker or completes. When re-entered
 * with label 1 it only rethrows a failure from the merge step and finishes. The cancellable
 * continuation is passed through unchanged so the merge step can resume the caller waiting on it.
 */
package app.pdfmerge;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class MergeDispatchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final PdfMergeViewModel viewModel;
    /**
     * Belongs to the caller suspended on the merge result; this class never resumes it, it only
     * hands it on.
     */
    public final CancellableContinuation continuation;

    public MergeDispatchContinuation(PdfMergeViewModel pdfMergeViewModel, CancellableContinuation cancellableContinuation, Continuation continuation) {
        super(2, continuation);
        this.viewModel = pdfMergeViewModel;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MergeDispatchContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MergeDispatchContinuation(this.viewModel, this.continuation, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ResultKt.throwOnFailure(result);
            CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
            MergePdfContinuation mergePdfContinuation = new MergePdfContinuation(this.viewModel, this.continuation, null);
            // label is set before the call so that, if withContext suspends, re-entry lands in
            // state 1 instead of starting the merge a second time.
            this.label = 1;
            if (BuildersKt.withContext(ioDispatcher, mergePdfContinuation, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // Rethrows any exception raised inside the IO block.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
