/*
 * Runs the merge view model's data work and suspends until it reports back. It launches a
 * MergeDispatchContinuation in the view model's scope, hands it a CancellableContinuationImpl, and
 * returns whatever value that continuation is resumed with. ParallelLoadCoroutine runs this
 * coroutine with async next to the ad wait.
 */
package app.pdfmerge;

import com.prilaria.tools.all.ui.func.pdf.merge.load.MergeAnimateAct;

import strings.StringDecoder;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LoadDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MergeAnimateAct activity;
    public int label;

    public LoadDataCoroutine(MergeAnimateAct mergeAnimateAct, Continuation continuation) {
        super(2, continuation);
        this.activity = mergeAnimateAct;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadDataCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadDataCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            MergeAnimateAct mergeAnimateAct = this.activity;
            PdfMergeViewModel viewModel = mergeAnimateAct.getViewModel();
            // The label must be 1 before suspending so that a resume only checks for failure and
            // returns the delivered value.
            this.label = 1;
            CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
            cancellableContinuationImpl.initCancellability();
            // The work runs in the view model's scope, not this coroutine's scope. Cancelling this
            // coroutine cancels only the wait; the launched job is cancelled only when that scope
            // ends.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MergeDispatchContinuation(viewModel, cancellableContinuationImpl, null));
            // getResult yields COROUTINE_SUSPENDED until MergeDispatchContinuation resumes the
            // continuation. An immediate resume returns the value here without suspending.
            obj = cancellableContinuationImpl.getResult();
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode(""));
        } else {
            // Resumed path: a failure is rethrown, and otherwise obj is the delivered result.
            ResultKt.throwOnFailure(obj);
        }
        return obj;
    }
}
