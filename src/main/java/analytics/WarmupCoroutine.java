/*
 * Coroutine body that AdvertisingIdCoroutine runs on the main dispatcher once a non-blank
 * advertising ID is stored. It calls AttributionManager.INSTANCE.checkAndSend and finishes in one
 * step without suspending.
 */
package analytics;

import f7.AttributionManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;






public final class WarmupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public WarmupCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WarmupCoroutine(continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance, runs its step directly and returns Unit itself rather than the
        // step's result. The scope argument is not read.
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
        // getClass throws NullPointerException if helper is null, before checkAndSend runs.
        AttributionManager.helper.getClass();
        AttributionManager.INSTANCE.checkAndSend();
        return Unit.INSTANCE;
    }
}
