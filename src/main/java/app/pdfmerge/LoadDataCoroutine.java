package app.pdfmerge;

import functions.Function2;

import com.prilaria.tools.all.ui.func.pdf.merge.load.MergeAnimateAct;

import jobs.CancellableContinuationImpl;

import jobs.CoroutineScope;

import core.Unit;

import intrinsics.CoroutineSingletons;

import runtime.ResultKt;

import coroutines.ActivityLauncher;

import coroutines.Continuation;

import suspending.SuspendLambda;

import dispatch.IntrinsicsKt;

import strings.StringDecoder;

public final class LoadDataCoroutine extends SuspendLambda implements Function2 {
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
            int i2 = MergeAnimateAct.REQUEST_CODE_NONE;
            PdfMergeViewModel viewModel = mergeAnimateAct.getViewModel();
            this.label = 1;
            CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(1, IntrinsicsKt.intercepted(this));
            cancellableContinuationImpl.initCancellability();
            ActivityLauncher.launch(com.bumptech.glide.c_2.b0(viewModel), null, new MergeDispatchContinuation(viewModel, cancellableContinuationImpl, null), 3);
            obj = cancellableContinuationImpl.getResult();
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode(""));
        } else {
            ResultKt.throwOnFailure(obj);
        }
        return obj;
    }
}
