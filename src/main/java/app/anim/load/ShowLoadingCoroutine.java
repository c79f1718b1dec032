/*
 * Emits true once on DocumentViewModel.events; ProgressAnimatorListener kind 0 launches it when
 * the progress animator ends.
 */
package app.anim.load;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ShowLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentViewModel viewModel;
    public int label;

    public ShowLoadingCoroutine(DocumentViewModel documentViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = documentViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowLoadingCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowLoadingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i10 = this.label;
        // Label 0 is the first run and 1 resumes after emit suspended; any other value throws.
        if (i10 == 0) {
            ResultKt.throwOnFailure(obj);
            // events has no replay or buffer, so only collectors already subscribed receive this.
            // emit waits until each of them has taken the value, and with none the value is
            // dropped.
            MutableSharedFlow mutableSharedFlow = this.viewModel.events;
            Boolean bool = Boolean.TRUE;
            this.label = 1;
            if (mutableSharedFlow.emit(bool, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i10 != 1) {
            throw new IllegalStateException(StringDecoder.decode(""));
        } else {
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
