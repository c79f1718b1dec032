/*
 * A suspend lambda written out as a state machine. Each pass checks the screen through
 * PowerManager, asks the trash bin to clean up, then suspends for config.intervalHours. state
 * records where to resume: 0 is the first entry and 1 is after a delay, and both re-enter the loop
 * from the top.
 */
package app.trash2;

import android.content.Context;
import android.os.PowerManager;

import com.amaze.trashbin.TrashBin;

import java.util.concurrent.TimeUnit;

import app.context.AppContext;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

// Runs the trash cleanup periodically while the screen is on.
public final class TrashCleanupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final CleanupConfig config;

    /**
     * Arity 2 matches the (scope, continuation) shape that coroutine builders call.
     */
    public TrashCleanupCoroutine(CleanupConfig config, Continuation continuation) {
        super(2, continuation);
        this.config = config;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh instance that shares the same config, so state is never reused
        // across starts.
        return new TrashCleanupCoroutine(config, continuation);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return ((TrashCleanupCoroutine) create((CoroutineScope) arg1, (Continuation) arg2))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int s = state;

        // Only states 0 and 1 exist; any other value is a resumption this machine cannot handle.
        if (s != 0 && s != 1) {
            String msg = StringDecoder.decode("");
            throw new IllegalStateException(msg);
        }

        // Rethrows if the delay resumed with a failure, such as cancellation, which stops the
        // loop.
        ResultKt.throwOnFailure(result);

        while (true) {
            Context ctx = AppContext.getContext();

            String ps = StringDecoder.decode("");
            Object powerMgr = ctx.getSystemService(ps);

            PowerManager pm = powerMgr instanceof PowerManager
                ? (PowerManager) powerMgr
                : null;
            boolean enabled = pm != null && pm.isScreenOn();

            // A missing service or an off screen ends the coroutine; it does not wait for the
            // screen to come back on.
            if (!enabled) return Unit.INSTANCE;

            TrashBin bin = TrashManager.getTrashBin();
            if (bin != null) {
                NonEmptyDirFilter filter = TrashManager.binCallback;
                bin.triggerCleanup(filter);
            }

            long delayHours = config.intervalHours;
            long delayMs = TimeUnit.HOURS.toMillis(delayHours);

            // state is set before suspending so the resumed call passes the state check and loops
            // again. With the default of 1 hour, delayMs is 3,600,000.
            state = 1;
            Object result2 = DelayKt.delay(delayMs, this);
            // If delay finished without suspending, the next pass runs at once.
            if (result2 == suspended) {
                return suspended;
            }
        }
    }
}
