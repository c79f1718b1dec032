/*
 * A coroutine body that moves work on a list of items off the caller's thread. On its first run it
 * hands the captured list and owner fragment to a ListLoadJob on the IO dispatcher, then resumes
 * once that job finishes. The state field records the suspension point, so on re-entry
 * invokeSuspend knows whether to start the work or just finish.
 */
package app.browser;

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

public final class ItemFilterTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds 0 before the first run and 1 after the IO job has been started. Any other value
     * reaches the default branch.
     */
    public int state;

    // Captured Variables
    public final List items;
    public final BaseListFragment owner;

    public ItemFilterTask(List list, BaseListFragment owner, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.owner = owner;
    }

    /**
     * Copies the captured list and owner into a new instance bound to the given completion, so
     * each launch keeps its own state.
     */
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        Continuation continuation = completion;
        return new ItemFilterTask(this.items, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ItemFilterTask createdCoroutine = (ItemFilterTask) this.create(
                (CoroutineScope) p1,
                (Continuation) p2);
        return createdCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (state) {
            case 1:
                // Reached when resumed after the IO job: rethrows that job's failure if there is
                // one, otherwise falls through to complete with Unit.
                ResultKt.throwOnFailure(obj);
                break;
            case 0:
                ResultKt.throwOnFailure(obj);
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                ListLoadJob itemFilterTask = new ListLoadJob(items, owner, null);
                // Set before withContext so that, if the call suspends, the resume lands in case 1
                // instead of starting the job a second time.
                state = 1;
                Object result = BuildersKt.withContext(ioDispatcher, itemFilterTask, this);
                if (result == coroutineSuspended)
                    return coroutineSuspended;
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        return Unit.INSTANCE;
    }
}
