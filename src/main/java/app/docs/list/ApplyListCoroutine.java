package app.docs.list;

import bi.Function2;
import app.browser.ListActionHandler;
import li.CoroutineScope;
import ph.Unit;
import th.Continuation;
import app.trash2.TrashManager;
import uh.CoroutineSingletons;
import vh.SuspendLambda;

import java.util.List;

public final class ApplyListCoroutine extends SuspendLambda implements Function2 {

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
        ci.i_2.t(obj);
        List items = this.items;
        ListActionHandler listActionHandler = new ListActionHandler(this.fragment, items, 6);
        TrashManager.moveFilesToBin(listActionHandler, items);
        return Unit.INSTANCE;
    }
}
