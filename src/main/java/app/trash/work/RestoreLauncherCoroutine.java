/*
 * Runs RestoreFilesCoroutine for the same activity, items and notify flag on the IO dispatcher and
 * waits for it to finish. In state 0 it records state 1 and then calls withContext. If that
 * suspends, the later call in state 1 only rethrows a failure from the restore and returns Unit.
 * Any other state value throws IllegalStateException.
 */
package app.trash.work;

import com.prilaria.tools.all.ui.func.trash.TrashAct;
import strings.StringDecoder;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class RestoreLauncherCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TrashAct act;
    public final List items;
    public final boolean notify;
    /**
     * Resume point across the single suspension: 0 before the withContext call and 1 after it.
     */
    public int state;

    public RestoreLauncherCoroutine(TrashAct act, List items, boolean notify, Continuation continuation) {
        super(2, continuation);
        this.act = act;
        this.items = items;
        this.notify = notify;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RestoreLauncherCoroutine(this.act, this.items, this.notify, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RestoreLauncherCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            // The inner coroutine is created with a null continuation; when withContext starts it,
            // its invoke calls create with a real one.
            RestoreFilesCoroutine coroutine = new RestoreFilesCoroutine(this.act, this.items, this.notify, null);
            this.state = 1;
            if (BuildersKt.withContext(dispatcher, coroutine, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode(""));
        } else {
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
