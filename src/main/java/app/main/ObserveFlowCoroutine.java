package app.main;

import application.AppContext;

import concurrent.CoroutineScope;

import continuation.SuspendLambda;

import coroutines.Continuation;

import exceptions.CancelledException;

import filelist.FileListViewModel;

import flow.HotFlow;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import jvm.ResultKt;

import lang.Unit;

import text.StringDecoder;

public final class ObserveFlowCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final CacheFragment fragment;

    public ObserveFlowCoroutine(CacheFragment cacheFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = cacheFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ObserveFlowCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ObserveFlowCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        // the collection never finishes normally, so the caller always sees a suspension
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            FileListViewModel fileListViewModel = AppContext.getFileListViewModel();
            StateCollector stateCollector = new StateCollector(this.fragment, 0);
            this.label = 1;
            HotFlow flow = fileListViewModel.channelSeven;
            if (HotFlow.collect(flow, stateCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(obj);
        }
        throw new CancelledException(0);
    }
}
