package analytics;

import bi.Function2;

import ci.ResultKt;

import f7.AttributionManager;

import li.CoroutineScope;

import ph.Unit;

import th.Continuation;

import uh.CoroutineSingletons;

import vh.SuspendLambda;

public final class WarmupCoroutine extends SuspendLambda implements Function2 {
    public WarmupCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WarmupCoroutine(continuation);
    }

    @Override // bi.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        WarmupCoroutine warmupCoroutine = new WarmupCoroutine(continuation);
        Unit unit = Unit.INSTANCE;
        warmupCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AttributionManager.Companion.getClass();
        AttributionManager.instance.onAdvertisingIdReady();
        return Unit.INSTANCE;
    }
}
