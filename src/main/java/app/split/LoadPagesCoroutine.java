/*
 * Coroutine body that binds the split screen to its view model. It collects the view model's state
 * flow with a LoadAction for the activity and never finishes normally. It is built as a Kotlin
 * suspend-lambda state machine: label records how far invokeSuspend got, so a resumed call
 * continues in the right place.
 */
package app.split;

import com.prilaria.tools.all.ui.func.pdf.split.SplitSelectAct;

import strings.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import loading.LoadAction;
import kotlin.KotlinNothingValueException;

public final class LoadPagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SplitSelectAct activity;
    /**
     * 0 before the first run, and 1 while suspended in collect.
     */
    public int label;

    public LoadPagesCoroutine(SplitSelectAct activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets its own instance, so its label begins at 0.
        return (Continuation) (new LoadPagesCoroutine(activity, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((LoadPagesCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                SplitSelectAct act = this.activity;
                SplitViewModel vm = act.getViewModel();
                LoadAction loadAction = new LoadAction(act, 2);
                // label is set before collect so that a resume after suspension lands in case 1.
                this.label = 1;
                result = vm.state.collect(loadAction, (Continuation) this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resumption after collect, any failure it carried is rethrown.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means the body was resumed after it had ended.
                throw new IllegalStateException(StringDecoder.decode(""));
        }

        // Collecting the state never completes normally
        throw new KotlinNothingValueException();
    }
}
