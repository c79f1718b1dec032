package app.trash.work;

import app.ads.AdManager;
import bi.Function2;
import com.prilaria.tools.all.ui.func.trash.TrashAct;
import app.dialog.LoadingView;
import li.CoroutineScope;
import ph.Pair;
import ph.Unit;
import strings.StringDecoder;
import th.Continuation;
import uh.CoroutineSingletons;
import vh.SuspendLambda;

public final class ShowBannerCoroutine extends SuspendLambda implements Function2 {

    public final TrashAct act;

    public ShowBannerCoroutine(TrashAct act, Continuation continuation) {
        super(2, continuation);
        this.act = act;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowBannerCoroutine(this.act, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowBannerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ci.i_2.t(obj);
        AdManager adManager = AdManager.shared;
        TrashAct trashAct = this.act;
        AdManager.showAd(adManager, TrashAct.getBinding(trashAct).adContainer, StringDecoder.decode(""), new LoadingView(), 0, null, bg.c_2.D(new Pair[]{new Pair(StringDecoder.decode(""), trashAct.getViewModel().label)}), 24);
        return Unit.INSTANCE;
    }
}
