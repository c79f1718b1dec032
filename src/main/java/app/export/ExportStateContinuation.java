/*
 * Coroutine body that emits Boolean.TRUE once on the view model's eventFlow. It follows the same
 * two-state pattern as the other export coroutines. Label 0 starts the emit and records label 1,
 * and a later call with label 1 only checks the result and finishes.
 */
package app.export;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ExportStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ExportViewModel this$0;

    public ExportStateContinuation(ExportViewModel exportViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = exportViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExportStateContinuation(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExportStateContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // After resuming, a failed emit is rethrown instead of being treated as done.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // eventFlow has no replay and no extra buffer under SUSPEND, so emit can suspend until
            // subscribers have taken the value; in that case COROUTINE_SUSPENDED is returned to
            // the caller.
            MutableSharedFlow mutableSharedFlow = this.this$0.eventFlow;
            Boolean boolValueOf = Boolean.TRUE;
            this.label = 1;
            if (mutableSharedFlow.emit(boolValueOf, this) == obj2) {
                return obj2;
            }
        }
        return Unit.INSTANCE;
    }
}
