/*
 * Coroutine body that moves a PDF export onto the IO dispatcher by running PdfExportContinuation
 * under withContext. It passes along the export view model and the cancellable continuation that
 * receives the result. invokeSuspend is a two-state machine: label 0 starts the IO work, and label
 * 1 is the resumption after that work finishes.
 */
package app.export;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class ExportLauncherContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The waiting caller's continuation; it is handed on to PdfExportContinuation and is never
     * resumed here.
     */
    public final CancellableContinuation $callback;
    public int label;

    public final ExportViewModel this$0;

    public ExportLauncherContinuation(ExportViewModel exportViewModel, CancellableContinuation cancellableContinuation, Continuation continuation) {
        super(2, continuation);
        this.this$0 = exportViewModel;
        this.$callback = cancellableContinuation;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExportLauncherContinuation(this.this$0, this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExportLauncherContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Any label other than 0 or 1 means the state machine was resumed in an impossible
                // state.
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // On resumption, a failure raised by the IO block is rethrown here.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // label is set before withContext so that, if the call suspends, the next
            // invokeSuspend takes the resumed branch.
            this.label = 1;
            if (BuildersKt.withContext(Dispatchers.getIO(), new PdfExportContinuation(this.this$0, this.$callback, null), this) == obj2) {
                return obj2;
            }
        }
        return Unit.INSTANCE;
    }
}
