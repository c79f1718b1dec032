/*
 * Moves a captured list of items to the bin when run as a coroutine body. When resumed, it builds
 * a ListActionHandler from the fragment and the list, then passes both the handler and the list to
 * TrashManager.moveFilesToBin. It never suspends, so one invokeSuspend call does all the work.
 * DelayedRunCoroutine is what starts it on the IO dispatcher.
 */
package app.docs.list;

import app.browser.ListActionHandler;
import app.trash2.TrashManager;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ApplyListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List items;
    public final DocumentListFragment fragment;

    public ApplyListCoroutine(List list, DocumentListFragment documentListFragment, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.fragment = documentListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyListCoroutine(this.items, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyListCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure the coroutine was resumed with, so no move is started after an
        // error.
        ResultKt.throwOnFailure(obj);
        List items = this.items;
        ListActionHandler listActionHandler = new ListActionHandler(this.fragment, items, 6);
        TrashManager.moveFilesToBin(listActionHandler, items);
        return Unit.INSTANCE;
    }
}
