/*
 * Waits for the delay configured in ConfigLoader, then shows the fragment's loading dialog once if
 * the fragment has one. The state field records that the delay has been started, so the resumed
 * call skips straight to the dialog step. If delay completes without suspending, the same call
 * falls through the switch and shows the dialog at once.
 */
package app.docs.list;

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

public final class DismissAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DocumentListFragment fragment;
    public int state;

    public DismissAdCoroutine(DocumentListFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissAdCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DismissAdCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Read from the shared config each time the coroutine runs, so a changed value
                // affects later runs; a zero or negative delay returns at once in kotlinx delay.
                long j = ConfigLoader.INSTANCE.config.timing.delayMillis;
                // Recorded before delay is called, so that resuming after the wait goes to case 1
                // rather than starting a new wait.
                this.state = 1;
                if (DelayKt.delay(j, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        // Null when the fragment has no dialog, and in that case the coroutine simply ends.
        LoadingDialog loadingDialog = this.fragment.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.showOnce();
        }
        return Unit.INSTANCE;
    }
}
