package app.pdf.loader;

import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;

import app.remoteconfig.DispatchFunction;
import functions.Function0;
import functions.Function2;
import internal.ResultKt;
import scope.CoroutineScope;
import strings.StringDecoder;
import stdlib.Unit;
import async.Continuation;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;

public final class DelayedActionCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function0 $action;
    public int label;
    public final PDFAct this$0;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return new DelayedActionCoroutine(this.this$0, this.$action, completion);
    }

    @Override // functions.Function2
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
            this.label = 1;
            if (com.bumptech.glide.c_2.F(100L, this) == suspended) {
                return suspended;
            }
        }
        DispatchFunction dispatchFunction = new DispatchFunction(this.$action, 8);
        int i2 = PDFAct.INITIAL_VALUE;
        this.this$0.launchWithCallback(dispatchFunction);
        return Unit.INSTANCE;
    }

    public DelayedActionCoroutine(PDFAct activity, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.this$0 = activity;
        this.$action = function0;
    }
}
