package app.home.actions;

import app.ads.AdManager;
import app.dialog.LoadingView;
import app.text.StringDecoder;

import com.prilaria.tools.all.ui.home.AppMainAct;

public final class AppMainInitCoroutine extends vh.g_2 implements bi.p_2 {
    public final AppMainAct mainAct;

    public AppMainInitCoroutine(AppMainAct appMainAct, th.e_2 continuation) {
        super(2, continuation);
        this.mainAct = appMainAct;
    }

    public final th.e_2 create(Object obj, th.e_2 continuation) {
        return new AppMainInitCoroutine(this.mainAct, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((AppMainInitCoroutine) create((li.w) obj, (th.e_2) obj2)).invokeSuspend(ph.y_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        uh.a_2 coroutineSuspended = uh.a_2.COROUTINE_SUSPENDED;
        ci.i_2.t(obj);
        AdManager adManager = AdManager.INSTANCE;
        AppMainAct appMainAct = this.mainAct;
        AdManager.showAd(adManager, AppMainAct.access$getBinding(appMainAct).adContainer, StringDecoder.decode(""), new LoadingView(), 0, null, bg.c_2.D(new ph.i_2[]{new ph.i_2(StringDecoder.decode(""), StringDecoder.decode(""))}), 24);
        th.g_2.X(com.bumptech.glide.e_2.r(appMainAct), null, new ResetLoadingJob(appMainAct, null), 3);
        return ph.y_2.a;
    }
}
