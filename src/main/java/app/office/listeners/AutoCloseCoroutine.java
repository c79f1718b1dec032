/*
 * Coroutine body that waits for the retry delay from the loaded config, then asks the office
 * activity's current loading dialog to show once. ToolbarVisibilityHandler launches it into the
 * activity's lifecycle scope and keeps the job in pendingJob, cancelling any earlier one first, so
 * only the latest file load has a pending timeout.
 */
package app.office.listeners;

import com.prilaria.tools.all.ui.func.office.OfficeAct;

import app.config2.ConfigLoader;
import app.dialog.LoadingDialog;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;
import kotlinx.coroutines.DelayKt;

public final class AutoCloseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OfficeAct activity;
    /**
     * Resume point: 0 before the delay starts, 1 after it has been scheduled.
     */
    public int label;

    public AutoCloseCoroutine(OfficeAct officeAct, Continuation continuation) {
        super(2, continuation);
        activity = officeAct;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AutoCloseCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AutoCloseCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        // Any label other than 0 or 1 means the body was resumed in a state it never sets.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(obj);
        } else
        {
            ResultKt.throwOnFailure(obj);
            long delayMillis = ConfigLoader.INSTANCE.config.retry.delayMillis;
            // Set before suspending so the resumed call takes the label-1 branch and does not
            // start a second delay.
            label = 1;
            if (DelayKt.delay(delayMillis, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Read after the delay, so it sees whichever dialog is current at that moment; null leaves
        // nothing to show.
        LoadingDialog loadingDialog = activity.bottomState;
        if (loadingDialog != null) {
            loadingDialog.showOnce();
        }
        return Unit.INSTANCE;
    }
}
