package app.anim.load;

import com.prilaria.tools.all.ui.anim.AnimateLoadAct;

import app.ads.AdManager;

import bi.p_2;

import li.w;

import ph.y_2;

import th.e_2;

import uh.a_2;

import vh.g_2;

public final class ShowLoadAdCoroutine extends g_2 implements p_2 {
    public final AnimateLoadAct activity;

    public ShowLoadAdCoroutine(AnimateLoadAct animateLoadAct, e_2 continuation) {
        super(2, continuation);
        this.activity = animateLoadAct;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new ShowLoadAdCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowLoadAdCoroutine coroutine = (ShowLoadAdCoroutine) create((w) obj, (e_2) obj2);
        y_2 unit = y_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        ci.i_2.t(obj);
        AdManager adManager = AdManager.shared;
        AnimateLoadAct animateLoadAct = activity;
        int i = AnimateLoadAct.defaultMode;
        AdManager.showAd(adManager, animateLoadAct, animateLoadAct.getViewModel().fileName, new AnimateLoadActionListener(activity, 0), 0, null, null, 56);
        return y_2.a;
    }
}
