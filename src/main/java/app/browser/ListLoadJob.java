/*
 * Coroutine that hands a list of pages to TrashManager.moveFilesToBin, together with a
 * ListActionHandler of kind 1 built from the same list and fragment. It has no suspension point
 * and no label, so invokeSuspend runs once straight through and returns Unit.
 */
package app.browser;

import app.trash2.TrashManager;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ListLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List pages;
    public final BaseListFragment owner;

    public ListLoadJob(List pages, BaseListFragment owner, Continuation continuation) {
        super(2, continuation);
        this.pages = pages;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ListLoadJob(pages, owner, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation cont = (Continuation) p2;
        ListLoadJob job = (ListLoadJob) create(scope, cont);
        Unit result = Unit.INSTANCE;
        // invoke discards the body's return value and returns Unit itself.
        job.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the start result is rethrown before any work is done.
        ResultKt.throwOnFailure(result);
        TrashManager manager = TrashManager.INSTANCE;
        // The handler gets the same list object that is passed to moveFilesToBin.
        ListActionHandler trashHandler = new ListActionHandler(owner, pages, 1);
        manager.getClass();
        TrashManager.moveFilesToBin(trashHandler, pages);
        return Unit.INSTANCE;
    }
}
