package app.trash.work;

import bi.Function2;
import com.prilaria.tools.all.ui.func.trash.TrashAct;
import li.CoroutineScope;
import ph.Unit;
import strings.StringDecoder;
import th.Continuation;
import uh.CoroutineSingletons;
import vh.SuspendLambda;

import java.util.List;

public final class RestoreLauncherCoroutine extends SuspendLambda implements Function2 {

    public final TrashAct act;
    public final List items;
    public final boolean notify;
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
            ci.i_2.t(obj);
            ri.c_2 dispatcher = li.f0_2.b;
            RestoreFilesCoroutine coroutine = new RestoreFilesCoroutine(this.act, this.items, this.notify, null);
            this.state = 1;
            if (th.g_2.k0(this, dispatcher, coroutine) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode(""));
        } else {
            ci.i_2.t(obj);
        }
        return Unit.INSTANCE;
    }
}
