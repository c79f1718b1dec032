/*
 * A coroutine body that collects the owner fragment's data flow, a MutableStateFlow, through a
 * kind-1 ListCollector, so each Boolean the flow holds switches the adapter's selection mode.
 * Collecting a state flow never finishes, so the body leaves only through cancellation or an
 * exception.
 */
package app.browser;

import strings.StringDecoder;
import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;


public final class ObserveStateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds 0 before the first run and 1 while collecting.
     */
    public int state;

    public final BaseListFragment owner;

    public ObserveStateTask(BaseListFragment owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ObserveStateTask(this.owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ObserveStateTask createdCoroutine = (ObserveStateTask) this.create(
                (CoroutineScope) p1,
                (Continuation) p2);
        createdCoroutine.invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (state) {
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            case 0:
                ResultKt.throwOnFailure(obj);
                // A state flow hands its current value to a new collector at once. The adapter's
                // selection mode is therefore synced with the present flag as soon as collection
                // starts.
                MutableStateFlow stateFlow = owner.getDataFlow();
                ListCollector listCollector = new ListCollector(owner, 1);
                state = 1;
                if (stateFlow.collect(listCollector, this) == coroutineSuspended)
                    return coroutineSuspended;
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        throw new KotlinNothingValueException();
    }
}
