/*
 * Coroutine body that waits for a configured delay and then shows the list fragment's loading
 * dialog once, if one exists. It follows the Kotlin suspend state machine: label 0 starts the
 * delay, label 1 is the resume point after it, and both reach the same dialog step.
 */
package app.browser;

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

public final class CacheCleanupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the delay and 1 after it.
     */
    public int label;
    public final BaseListFragment owner;

    public CacheCleanupJob(BaseListFragment owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CacheCleanupJob(owner, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation cont = (Continuation) p2;
        CacheCleanupJob job = (CacheCleanupJob) create(scope, cont);
        return job.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object param1) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(param1);
                // The wait length is read from the shared config each time case 0 runs.
                long delayMs = ConfigLoader.INSTANCE.config.lazyDecoder.delayMillis;
                // label is set before delay is called, so a resume after suspension enters case 1
                // instead of starting the delay again.
                label = 1;
                Object delayed = DelayKt.delay(delayMs, this);
                // When delay suspends, COROUTINE_SUSPENDED goes back to the dispatcher, which
                // later calls invokeSuspend again; a delay that does not suspend falls straight
                // through.
                if (delayed == singleton) return singleton;
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(param1);
                break;
            }
            default: {
                // Any other label means the body was resumed after it had finished, and it is
                // rejected.
                throw new IllegalStateException(StringDecoder.decode(""));
            }
        }
        BaseListFragment fragment = owner;
        LoadingDialog dialog = fragment.dialog;
        // A null dialog field ends the job without showing anything.
        if (dialog != null) {
            dialog.showOnce();
        }
        return Unit.INSTANCE;
    }
}
