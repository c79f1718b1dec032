package app.splash2;

import com.prilaria.tools.all.ui.home.info.splash.AppSplashAct;

import strings.StringDecoder;
import app.trash.ViewUtils;

public final class SplashFlowJob extends vh.g_2 implements bi.p_2 {
   public li.b0_2 pendingJob;
   public int label;
   public Object payload;
   public final AppSplashAct splashAct;

   public SplashFlowJob(AppSplashAct act, th.e_2 completion) {
      super(2, completion);
      this.splashAct = act;
   }

   @Override
   public final th.e_2 create(Object value, th.e_2 completion) {
      SplashFlowJob job = new SplashFlowJob(this.splashAct, completion);
      job.payload = value;
      return job;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((SplashFlowJob) this.create((li.w) p1, (th.e_2) p2)).invokeSuspend(ph.y_2.a);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      uh.a_2 suspended = uh.a_2.COROUTINE_SUSPENDED;
      int label = this.label;
      AppSplashAct act = this.splashAct;
      li.a0_2 adWaitJob;
      awaitBanner: {
         li.a0_2 bannerJob;
         if (label != 0) {
            if (label != 1) {
               if (label != 2) {
                  if (label != 3) {
                     throw new IllegalStateException(StringDecoder.decode(""));
                  }
                  ci.i_2.t($result);
                  int flag = AppSplashAct.initialFlag;
                  ViewUtils.updateAnimator(act.getViewModel().loadingAnimator);
                  return ph.y_2.a;
               }
               adWaitJob = (li.a0_2) this.payload;
               ci.i_2.t($result);
               break awaitBanner;
            }
            adWaitJob = this.pendingJob;
            bannerJob = (li.a0_2) this.payload;
            ci.i_2.t($result);
         } else {
            ci.i_2.t($result);
            li.w scope = (li.w) this.payload;
            bannerJob = th.g_2.i(scope, null, new SplashBannerJob(act, null), 3);
            li.b0_2 waitJob = th.g_2.i(scope, null, new SplashAdWaitJob(act, null), 3);
            int flag = AppSplashAct.initialFlag;
            act.getViewModel();
            if (LazyValue.isEnabled()) {
               li.b0_2 interstitialJob = th.g_2.i(scope, null, new SplashInterstitialJob(act, null), 3);
               this.payload = bannerJob;
               this.pendingJob = waitJob;
               this.label = 1;
               if (interstitialJob.o(this) == suspended) {
                  return suspended;
               }
            }
            adWaitJob = waitJob;
         }
         this.payload = adWaitJob;
         this.pendingJob = null;
         this.label = 2;
         $result = bannerJob.o(this);
         if ($result == suspended) {
            return suspended;
         }
      }

      // Fall back to waiting for the other ad when the first one did not load
      if (!(Boolean) $result) {
         this.payload = null;
         this.label = 3;
         if (adWaitJob.o(this) == suspended) {
            return suspended;
         }
      }

      int flag = AppSplashAct.initialFlag;
      ViewUtils.updateAnimator(act.getViewModel().loadingAnimator);
      return ph.y_2.a;
   }
}
