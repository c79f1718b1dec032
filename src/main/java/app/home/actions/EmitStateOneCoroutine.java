/*
 * Emits the stored index, boxed as an Integer, into the view model's eventsOne shared flow. That
 * flow has no replay and no extra buffer and suspends on overflow, so emit can suspend while
 * subscribers are still handling earlier values. The state field records that the emit was
 * started, so a resumed call just finishes.
 */
package app.home.actions;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class EmitStateOneCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int index;
    public int state;
    public final MainViewModel viewModel;

    public EmitStateOneCoroutine(MainViewModel mainViewModel, int i, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
        this.index = i;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new EmitStateOneCoroutine(this.viewModel, this.index, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((EmitStateOneCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        // Any state other than 0 or 1 means the continuation was resumed in a way this machine
        // does not allow.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            MutableSharedFlow sharedFlow = this.viewModel.eventsOne;
            Integer num = new Integer(this.index);
            // The state is set before emit, so a resumption after a suspension takes the state-1
            // branch and does not emit the same index again.
            this.state = 1;
            if (sharedFlow.emit(num, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }
}
