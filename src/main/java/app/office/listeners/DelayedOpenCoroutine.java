/*
 * Coroutine body that waits 100 ms, then wraps an action in a DeferredCallback and starts
 * OpenFileCoroutine in the office activity's lifecycle scope once the activity is resumed. That
 * second coroutine shows an ad whose CallbackAdapter runs the wrapped callback when the ad errors
 * or closes, so the action follows the ad.
 */
package app.office.listeners;

import com.prilaria.tools.all.ui.func.office.OfficeAct;

import callbacks.DeferredCallback;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.DelayKt;

public final class DelayedOpenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $action;
    /**
     * 0 before the 100 ms delay, 1 once it has been scheduled; the label-1 branch continues past
     * the wait.
     */
    public int label;
    public final OfficeAct activity;

    public DelayedOpenCoroutine(OfficeAct officeAct, Function0 function0, Continuation continuation) {
        super(2, continuation);
        activity = officeAct;
        $action = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayedOpenCoroutine(activity, $action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedOpenCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            label = 1;
            if (DelayKt.delay(100L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        else if (i != 1) {
            // Reached only when label holds a value this body never sets.
            throw new IllegalStateException(StringDecoder.decode(""));
        } else
        {
            ResultKt.throwOnFailure(obj);
        }
        DeferredCallback callback = new DeferredCallback(this.$action, 3);
        OfficeAct officeAct = activity;
        officeAct.getClass();
        // launchWhenResumed holds the ad step until the activity reaches the resumed state.
        LifecycleOwnerKt.getLifecycleScope(officeAct).launchWhenResumed(new OpenFileCoroutine(officeAct, callback, null));
        return Unit.INSTANCE;
    }
}
