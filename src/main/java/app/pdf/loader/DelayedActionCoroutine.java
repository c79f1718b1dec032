/*
 * Suspending task that waits 100 ms and then hands the stored action to the activity's
 * launchWithCallback, wrapped in a DispatchFunction. The label field drives a two-state machine.
 * State 0 starts the delay and suspends, state 1 resumes after the delay, and both fall through to
 * the dispatch; any other label throws.
 */
package app.pdf.loader;

import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;

import app.remoteconfig.DispatchFunction;
import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class DelayedActionCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function0 $action;
    /**
     * 0 before the delay starts, 1 once it has been requested; create always builds a new instance
     * at 0.
     */
    public int label;
    public final PDFAct this$0;

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new DelayedActionCoroutine(this.this$0, this.$action, completion);
    }

    @Override // Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((DelayedActionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // The label is set before calling delay so that, if it suspends, the resumed call
            // skips the delay and goes straight to the dispatch.
            this.label = 1;
            if (DelayKt.delay(100L, this) == suspended) {
                return suspended;
            }
        }
        DispatchFunction dispatchFunction = new DispatchFunction(this.$action, 8);
        this.this$0.launchWithCallback(dispatchFunction);
        return Unit.INSTANCE;
    }

    public DelayedActionCoroutine(PDFAct activity, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.this$0 = activity;
        this.$action = function0;
    }
}
