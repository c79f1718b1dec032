/*
 * Waits for the delay read from ConfigLoader's timing config, then shows the activity's progress
 * dialog once, if the activity has one. Its label follows the same two-state pattern as the other
 * suspend lambdas here: 0 starts the delay, 1 resumes after it, and anything else throws.
 */
package app.pdf.loader;

import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;

import app.config2.ConfigLoader;
import app.dialog.LoadingDialog;
import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class DelayedCallbackCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final PDFAct this$0;

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new DelayedCallbackCoroutine(this.this$0, completion);
    }

    @Override // Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((DelayedCallbackCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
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
            // The delay is read when the coroutine first runs, so a config change during the wait
            // does not alter it. kotlinx delay returns at once for zero or negative values.
            long j = ConfigLoader.INSTANCE.config.timing.delayMillis;
            this.label = 1;
            if (DelayKt.delay(j, this) == suspended) {
                return suspended;
            }
        }
        LoadingDialog loadingDialog = this.this$0.progressDialog;
        // A null dialog is skipped, so the coroutine finishes without showing anything.
        if (loadingDialog != null) {
            loadingDialog.showOnce();
        }
        return Unit.INSTANCE;
    }

    public DelayedCallbackCoroutine(PDFAct activity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = activity;
    }
}
