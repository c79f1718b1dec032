package app.docs.list;

import bi.Function2;
import li.CoroutineScope;
import ph.Unit;
import strings.StringDecoder;
import th.Continuation;
import uh.CoroutineSingletons;
import vh.SuspendLambda;

import java.util.List;

public final class DelayedRunCoroutine extends SuspendLambda implements Function2 {

    public final List items;
    public final DocumentListFragment fragment;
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
                ci.i_2.t(obj);
                ri.c_2 dispatcher = li.f0_2.b;
                ApplyListCoroutine applyListCoroutine = new ApplyListCoroutine(this.items, this.fragment, null);
                this.state = 1;
                if (th.g_2.k0(this, dispatcher, applyListCoroutine) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ci.i_2.t(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        return Unit.INSTANCE;
    }
}
