/*
 * Starts the ad wait and the data load at the same time as two async children of the receiving
 * scope. It awaits the ad first and the data second, and then updates the view model's progress
 * animator. Trace: label 0 launches both jobs, sets the label to 1 and suspends on the ad. On
 * resume at label 1 it takes the data job from pending, sets the label to 2 and suspends again. On
 * resume at label 2 it updates the animator. await rethrows a child's failure, so the animator
 * update is skipped if either job fails.
 */
package app.pdfmerge;

import com.prilaria.tools.all.ui.func.pdf.merge.load.MergeAnimateAct;

import app.trash.ViewUtils;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

public final class ParallelLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MergeAnimateAct activity;
    /**
     * pending holds the CoroutineScope before the first step and the data job while the coroutine
     * waits on the ad.
     */
    public Object pending;
    public int label;

    public ParallelLoadCoroutine(MergeAnimateAct mergeAnimateAct, Continuation continuation) {
        super(2, continuation);
        this.activity = mergeAnimateAct;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ParallelLoadCoroutine parallelLoadCoroutine = new ParallelLoadCoroutine(this.activity, continuation);
        // The scope received by create is kept here because it is the parent for both async jobs
        // at label 0.
        parallelLoadCoroutine.pending = obj;
        return parallelLoadCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ParallelLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Deferred dataJob;
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.pending;
            Deferred adJob = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AwaitAdCoroutine(this.activity, null));
            Deferred loadJob = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDataCoroutine(this.activity, null));
            // pending is reused to carry the data job across the suspension at the ad await.
            this.pending = loadJob;
            this.label = 1;
            if (adJob.await(this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            // The ad result arrived without suspending, so the local job reference is used
            // directly.
            dataJob = loadJob;
        } else if (this.label != 1) {
            if (this.label != 2) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // Label 2 means the data job has finished. A failure is rethrown; otherwise the
            // animator is updated.
            ResultKt.throwOnFailure(obj);
            MergeAnimateAct mergeAnimateAct = this.activity;
            ViewUtils.updateAnimator(mergeAnimateAct.getViewModel().progressAnimator);
            return Unit.INSTANCE;
        } else {
            dataJob = (Deferred) this.pending;
            ResultKt.throwOnFailure(obj);
        }
        // pending is cleared before the second suspension because the data job is now held in a
        // local variable.
        this.pending = null;
        this.label = 2;
        if (dataJob.await(this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        MergeAnimateAct mergeAnimateAct2 = this.activity;
        ViewUtils.updateAnimator(mergeAnimateAct2.getViewModel().progressAnimator);
        return Unit.INSTANCE;
    }
}
