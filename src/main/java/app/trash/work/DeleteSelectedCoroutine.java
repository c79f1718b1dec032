/*
 * Suspend lambda that moves the permanent deletion of the captured items off the caller's thread.
 * It hands a PermanentDeleteCoroutine for the same activity and items to withContext on the IO
 * dispatcher and finishes with Unit once that block returns. The state field lets invokeSuspend
 * tell its first entry apart from the resumption after withContext suspends.
 */
package app.trash.work;

import app.trashbin.TrashItem;

import com.prilaria.tools.all.ui.func.trash.TrashAct;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import strings.StringDecoder;

import java.util.List;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DeleteSelectedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /* ── captured state ─────────────────────────────────────────*/
    public final TrashAct activity;
    public final List<TrashItem> items;
    public int state;                               // state-machine label

    public DeleteSelectedCoroutine(TrashAct activity, List items,
                                   Continuation cont) {
        super(2, cont);
        this.activity = activity;
        this.items    = items;
    }

    /* ── create → factory for the coroutine object ─────────────*/
    @Override
    public final Continuation create(Object value,
                                     Continuation completion) {
        // Each launch gets a fresh instance bound to the new completion, sharing only the captured
        // activity and items.
        return new DeleteSelectedCoroutine(activity, items, completion);
    }

    @Override
    public final Object invoke(Object scope,
                               Object completion) {
        // Builds the instance and runs its first step at once, with Unit as the initial result.
        return ((DeleteSelectedCoroutine) create(scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    /* ── invokeSuspend → runs the permanent delete on another dispatcher ──────*/
    @Override
    public final Object invokeSuspend(Object result) {
        Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.state) {
            case 0:                                   // initial entry
                // Rethrows if the incoming result carries a failure, so a failed or cancelled
                // start never reaches the dispatch.
                ResultKt.throwOnFailure(result);

                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                PermanentDeleteCoroutine perm =
                        new PermanentDeleteCoroutine(this.activity, items, null);

                // Set before withContext so that, if it suspends, the resumption enters case 1
                // instead of starting the delete again.
                this.state = 1;
                if (BuildersKt.withContext(dispatcher, perm, this)
                        == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED;
                }
                return Unit.INSTANCE;

            case 1:                                   // resumed
                // A failure inside the IO block arrives here and is rethrown to the caller.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;

            default:
                break;
        }

        // Only states 0 and 1 exist; any other value ends here.
        throw new IllegalStateException(
                StringDecoder.decode(""));
    }
}
