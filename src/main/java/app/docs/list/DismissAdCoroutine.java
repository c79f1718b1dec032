package app.docs.list;

import bi.Function2;
import app.config2.ConfigLoader;
import app.dialog.LoadingDialog;
import li.CoroutineScope;
import ph.Unit;
import strings.StringDecoder;
import th.Continuation;
import uh.CoroutineSingletons;
import vh.SuspendLambda;

public final class DismissAdCoroutine extends SuspendLambda implements Function2 {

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
                ci.i_2.t(obj);
                long j = ConfigLoader.INSTANCE.config.timing.delayMillis;
                this.state = 1;
                if (com.bumptech.glide.c_2.F(j, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ci.i_2.t(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        LoadingDialog loadingDialog = this.fragment.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.showOnce();
        }
        return Unit.INSTANCE;
    }
}
