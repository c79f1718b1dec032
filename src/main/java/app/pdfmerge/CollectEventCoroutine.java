/*
 * Collects the merge view model's progress flow and passes each value to a ProgressCollector in
 * mode 1, which writes it to the loading screen's progress bar. The coroutine has no normal
 * result. If collect ever returns, whether directly or on resume, KotlinNothingValueException is
 * thrown, so the coroutine ends by cancellation or by an exception.
 */
package app.pdfmerge;

import com.prilaria.tools.all.ui.func.pdf.merge.load.MergeAnimateAct;

import strings.StringDecoder;
import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CollectEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MergeAnimateAct activity;
    public int label;

    public CollectEventCoroutine(MergeAnimateAct mergeAnimateAct, Continuation continuation) {
        super(2, continuation);
        this.activity = mergeAnimateAct;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CollectEventCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((CollectEventCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        // invoke ignores invokeSuspend's return value and always reports COROUTINE_SUSPENDED to
        // its caller.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            MergeAnimateAct mergeAnimateAct = this.activity;
            PdfMergeViewModel viewModel = mergeAnimateAct.getViewModel();
            ProgressCollector progressCollector = new ProgressCollector(this.activity, 1);
            // The label is set before collect so that a resumed call skips straight to the label-1
            // branch instead of collecting again.
            this.label = 1;
            if (viewModel.progress.collect(progressCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode(""));
        } else {
            ResultKt.throwOnFailure(obj);
        }
        throw new KotlinNothingValueException();
    }
}
