package app.splash2;

import com.prilaria.tools.all.ui.home.info.splash.AppSplashAct;

import app.ads.AdManager;
import app.office.listeners.CallbackAdapter;
import strings.StringDecoder;

public final class SplashAdJob extends vh.g_2 implements bi.p_2 {
   public final String adTag;
   public final String adUnitId;
   public final AppSplashAct splashAct;

   public SplashAdJob(AppSplashAct act, String s, String tag, th.e_2 completion) {
      super(2, completion);
      this.splashAct = act;
      this.adUnitId = s;
      this.adTag = tag;
   }

   @Override
   public final th.e_2 create(Object value, th.e_2 completion) {
      return new SplashAdJob(this.splashAct, this.adUnitId, this.adTag, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((SplashAdJob) this.create((li.w) p1, (th.e_2) p2)).invokeSuspend(ph.y_2.a);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      uh.a_2 suspended = uh.a_2.COROUTINE_SUSPENDED;
      ci.i_2.t($result);
      AdManager adManager = AdManager.shared;
      AppSplashAct act = this.splashAct;
      String adUnitId = this.adUnitId;
      CallbackAdapter callback = new CallbackAdapter(this.adTag, act, 2);
      ph.i_2[] pairs = new ph.i_2[2];
      String appIdKey = StringDecoder.decode("");
      int flag = AppSplashAct.initialFlag;
      pairs[0] = new ph.i_2(appIdKey, act.getViewModel().appId);
      String localeKey = StringDecoder.decode("");
      pairs[1] = new ph.i_2(localeKey, act.getViewModel().locale);
      AdManager.showAd$default(adManager, act, adUnitId, callback, 0, null, bg.c_2.D(pairs), 24);
      return ph.y_2.a;
   }
}
