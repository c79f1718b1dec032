/*
 * Runs the bin move for a list of items on the IO dispatcher and waits for it to finish. The first
 * call (state 0) builds an ApplyListCoroutine over the same list and fragment and hands it to
 * withContext. If that suspends, the state of 1 recorded just before tells the next invokeSuspend
 * call that the move has already ended. That call then only rethrows a failure and returns Unit.
 */
package app.docs.list;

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

public final class DelayedRunCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List items;
    public final DocumentListFragment fragment;
    /**
     * Resume point: 0 before the withContext call and 1 after it; any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    public int state;

    public DelayedRunCoroutine(List list, DocumentListFragment documentListFragment, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.fragment = documentListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayedRunCoroutine(this.items, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedRunCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0:
                ResultKt.throwOnFailure(obj);
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                ApplyListCoroutine applyListCoroutine = new ApplyListCoroutine(this.items, this.fragment, null);
                // Set before withContext is called, so a resumption after suspension lands in case
                // 1 instead of starting a second move of the same items.
                this.state = 1;
                if (BuildersKt.withContext(dispatcher, applyListCoroutine, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        return Unit.INSTANCE;
    }
}
