package app.splash2;

import com.prilaria.tools.all.core.DocumentManagerApp;
import com.prilaria.tools.all.ui.home.info.splash.AppSplashAct;

import analytics.AnalyticsLogger;
import app.ui.binding.ProgressPanelBinding;
import events.EventCategory;
import strings.StringDecoder;

public final class SplashInitJob extends vh.g_2 implements bi.p_2 {
   public final AppSplashAct splashAct;

   public SplashInitJob(AppSplashAct act, th.e_2 completion) {
      super(2, completion);
      this.splashAct = act;
   }

   @Override
   public final th.e_2 create(Object value, th.e_2 completion) {
      return new SplashInitJob(this.splashAct, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((SplashInitJob) this.create((li.w) p1, (th.e_2) p2)).invokeSuspend(ph.y_2.a);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      uh.a_2 suspended = uh.a_2.COROUTINE_SUSPENDED;
      ci.i_2.t($result);
      int flag = AppSplashAct.initialFlag;
      AppSplashAct act = this.splashAct;
      ((ProgressPanelBinding) act.getBinding()).spinner.setVisibility(8);
      ((ProgressPanelBinding) act.getBinding()).progress.setVisibility(0);
      ((ProgressPanelBinding) act.getBinding()).text.setVisibility(0);
      DocumentManagerApp.Companion.getClass();
      DocumentManagerApp.loggingEnabled = false;
      LazyValue viewModel = act.getViewModel();
      String eventName = StringDecoder.decode("");
      EventCategory category = EventCategory.SPLASH;
      ph.i_2[] pairs = new ph.i_2[2];
      String sessionKey = StringDecoder.decode("");
      pairs[0] = new ph.i_2(sessionKey, viewModel.sessionId);
      String appIdKey = StringDecoder.decode("");
      pairs[1] = new ph.i_2(appIdKey, viewModel.appId);
      AnalyticsLogger.logEvent$default(eventName, category, bg.c_2.D(pairs), 8);
      viewModel.running = false;
      viewModel.loadingAnimator.start();
      th.g_2.X(com.bumptech.glide.e_2.r(act), null, new SplashFlowJob(act, null), 3);
      return ph.y_2.a;
   }
}
