package app.splash2;

import com.prilaria.tools.all.ui.home.info.splash.AppSplashAct;

import app.ads.AdManager;
import app.anim.load.ResumeBoolListener;
import strings.StringDecoder;

public final class SplashInterstitialJob extends vh.g_2 implements bi.p_2 {
   public final AppSplashAct splashAct;
   public int label;

   public SplashInterstitialJob(AppSplashAct act, th.e_2 completion) {
      super(2, completion);
      this.splashAct = act;
   }

   @Override
   public final th.e_2 create(Object value, th.e_2 completion) {
      return new SplashInterstitialJob(this.splashAct, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((SplashInterstitialJob) this.create((li.w) p1, (th.e_2) p2)).invokeSuspend(ph.y_2.a);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      uh.a_2 suspended = uh.a_2.COROUTINE_SUSPENDED;
      Object result = $result;
      switch (this.label) {
         case 0:
            ci.i_2.t($result);
            this.label = 1;
            int flag = AppSplashAct.initialFlag;
            AppSplashAct act = this.splashAct;
            act.getClass();
            // Suspend until the ad listener resumes with its result
            li.h_2 cont = new li.h_2(1, zd.g_2.p(this));
            cont.t();
            AdManager.loadAdWithDefaults$default(AdManager.shared, act, StringDecoder.decode(""), new ResumeBoolListener(cont, 5), null, 24);
            result = cont.s();
            if (result == suspended) {
               return suspended;
            }
            break;
         case 1:
            ci.i_2.t($result);
            break;
         default:
            throw new IllegalStateException(StringDecoder.decode(""));
      }

      return result;
   }
}
