package app.home.actions;

import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.home.AppMainAct;

import app.ads.AdManager;
import app.anim.load.AnimateLoadActionListener;
import app.text.StringDecoder;

public final class BannerLoadCoroutine extends vh.g_2 implements bi.p_2 {
    public final AppMainAct mainAct;

    public BannerLoadCoroutine(AppMainAct appMainAct, th.e_2 continuation) {
        super(2, continuation);
        this.mainAct = appMainAct;
    }

    public final th.e_2 create(Object obj, th.e_2 continuation) {
        return new BannerLoadCoroutine(this.mainAct, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((BannerLoadCoroutine) create((li.w) obj, (th.e_2) obj2)).invokeSuspend(ph.y_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        uh.a_2 coroutineSuspended = uh.a_2.COROUTINE_SUSPENDED;
        ci.i_2.t(obj);
        AdManager adManager = AdManager.INSTANCE;
        AppMainAct appMainAct = this.mainAct;
        AdManager.showAd(adManager, AppMainAct.access$getBinding(appMainAct).bannerLayout.bannerContainer, StringDecoder.decode(""), new AnimateLoadActionListener(appMainAct, 3), R.layout.ah, appMainAct, null, 32);
        return ph.y_2.a;
    }
}
