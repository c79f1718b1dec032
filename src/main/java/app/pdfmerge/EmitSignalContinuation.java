/*
 * Coroutine body that emits a single true value into the view model's events flow. label records
 * progress: 0 means not started and 1 means the emit has been issued. When emit suspends,
 * invokeSuspend returns the suspended marker and is later re-entered with label 1, where it only
 * rethrows a failure and completes.
 */
package app.pdfmerge;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class EmitSignalContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final PdfMergeViewModel viewModel;

    public EmitSignalContinuation(PdfMergeViewModel pdfMergeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = pdfMergeViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke makes a fresh instance through create, so every run starts with label 0.
        return ((EmitSignalContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EmitSignalContinuation(this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Boolean bool;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ResultKt.throwOnFailure(result);
            MutableSharedFlow events = this.viewModel.events;
            bool = Boolean.TRUE;
            this.label = 1;
            // The events flow has no replay and no buffer with SUSPEND overflow, so emit waits
            // until current subscribers take the value; with no subscribers it returns at once and
            // the value is dropped.
            if (events.emit(bool, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (state != 1) {
                // Any label other than 0 or 1 means the body was resumed in a state it never sets.
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
