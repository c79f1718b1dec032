/*
 * Each pass looks up a system service and ends the loop if the service isn't a PowerManager or
 * reports the screen off. Otherwise it runs fetchAndApply with a new PopupScheduler and then waits
 * one minute with delay. State 1 marks a suspended fetchAndApply and state 2 a suspended delay,
 * and both resume into the same loop. Exceptions from a pass are caught and only their message is
 * read, so one failed refresh does not stop later passes.
 */
package app.preview.worker;

import android.content.Context;
import android.os.PowerManager;

import strings.StringDecoder;

import java.util.concurrent.TimeUnit;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;



/**
 * Coroutine that runs the preview renderer every minute for as long as the screen is on.
 */
public final class ScreenOnRefreshLoop extends SuspendLambda implements Function2<Object, Object, Object> {

    public int state;
    public final PreviewRenderer renderer;
    public final Context context;

    public ScreenOnRefreshLoop(Context context, PreviewRenderer renderer, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.renderer = renderer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScreenOnRefreshLoop loop = new ScreenOnRefreshLoop(context, renderer, continuation);
        return loop;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScreenOnRefreshLoop) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int stateIndex = this.state;

        if (stateIndex != 0) {
            // Resumed after fetchAndApply; a failure it carried is swallowed, and the one-minute
            // wait runs here, because the loop body is re-entered only after the delay.
            if (stateIndex == 1) {
                try {
                    ResultKt.throwOnFailure(resultValue);
                } catch (Exception caughtExc) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    caughtExc.getMessage();
                }
                // One minute converts to 60000 ms.
                long toMillis = TimeUnit.MINUTES.toMillis(1L);
                this.state = 2;
                if (DelayKt.delay(toMillis, this) == suspended)
                    return suspended;
            } else {
                // Resumed after the delay, falling into the loop for the next pass; any state
                // other than 0 through 2 is rejected.
                if (stateIndex != 2)
                    throw new IllegalStateException(StringDecoder.decode(""));
                ResultKt.throwOnFailure(resultValue);
            }
        } else {
            ResultKt.throwOnFailure(resultValue);
        }

        long delayMillis;
        do {
            // Refresh only if the screen is still on
            String serviceName = StringDecoder.decode("");
            Context ctx = this.context;
            Object maybeManager = ctx.getSystemService(serviceName);
            PowerManager powerManager = maybeManager instanceof PowerManager ? (PowerManager) maybeManager : null;
            // A missing service or one that isn't a PowerManager ends the loop, the same as a
            // screen that is off.
            if (powerManager != null ? !powerManager.isScreenOn() : true) {
                return Unit.INSTANCE;
            }
            try {
                PreviewRenderer activeRender = renderer;
                PopupScheduler strategy = new PopupScheduler();
                // Set before the call so that a resume lands in the state 1 branch.
                this.state = 1;
                if (PreviewRenderer.fetchAndApply(activeRender, ctx, strategy, this) == suspended)
                    return suspended;
            } catch (Exception caughtExc) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                caughtExc.getMessage();
            }
            delayMillis = TimeUnit.MINUTES.toMillis(1L);
            this.state = 2;
        } while (DelayKt.delay(delayMillis, this) != suspended);
        return suspended;
    }
}
