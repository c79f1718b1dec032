/*
 * Suspends until the shared AdManager's ad-load callback fires for the merge screen, and returns
 * the value the callback resumes it with. A CancellableContinuationImpl is handed to a
 * ResumeBoolListener, which connects the callback API to the coroutine. ParallelLoadCoroutine runs
 * this coroutine with async alongside LoadDataCoroutine and awaits it first.
 */
package app.pdfmerge;

import com.prilaria.tools.all.ui.func.pdf.merge.load.MergeAnimateAct;

import app.ads.AdManager;

import app.anim.load.ResumeBoolListener;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

public final class AwaitAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MergeAnimateAct activity;
    /**
     * State-machine step: 0 before the ad request and 1 once the coroutine is waiting for or has
     * received the listener's result.
     */
    public int label;

    public AwaitAdCoroutine(MergeAnimateAct mergeAnimateAct, Continuation continuation) {
        super(2, continuation);
        this.activity = mergeAnimateAct;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AwaitAdCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AwaitAdCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // The label is set before suspending so that the resumed call takes the label-1 branch
            // instead of requesting the ad again.
            this.label = 1;
            CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
            // initCancellability ties the wait to this coroutine's Job, so cancelling the
            // coroutine also cancels the pending continuation.
            cancellableContinuationImpl.initCancellability();
            AdManager adManager = AdManager.shared;
            MergeAnimateAct mergeAnimateAct2 = this.activity;
            AdManager.loadAdWithDefaults(adManager, mergeAnimateAct2, mergeAnimateAct2.getViewModel().title, new ResumeBoolListener(cancellableContinuationImpl, 1), null, 24);
            // getResult returns COROUTINE_SUSPENDED while the listener has not yet resumed. If the
            // listener already resumed synchronously, its value comes back here without
            // suspending.
            obj = cancellableContinuationImpl.getResult();
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode(""));
        } else {
            // On resume a failure result is rethrown. Otherwise obj already holds the listener's
            // value and is returned as it is.
            ResultKt.throwOnFailure(obj);
        }
        return obj;
    }
}
