package app.splash2;

import com.prilaria.tools.all.ui.home.info.splash.AppSplashAct;

import strings.StringDecoder;

public final class SplashObserveJob extends vh.g_2 implements bi.p_2 {
   public final AppSplashAct splashAct;
   public int label;

   public SplashObserveJob(AppSplashAct act, th.e_2 completion) {
      super(2, completion);
      this.splashAct = act;
   }

   @Override
   public final th.e_2 create(Object value, th.e_2 completion) {
      return new SplashObserveJob(this.splashAct, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((SplashObserveJob) this.create((li.w) p1, (th.e_2) p2)).invokeSuspend(ph.y_2.a);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      uh.a_2 suspended = uh.a_2.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ci.i_2.t($result);
            int flag = AppSplashAct.initialFlag;
            AppSplashAct act = this.splashAct;
            LazyValue viewModel = act.getViewModel();
            SplashCallback callback = new SplashCallback(act, 0);
            this.label = 1;
            oi.t_2 readyFlow = viewModel.readyFlow;
            readyFlow.getClass();
            if (oi.t_2.i(readyFlow, callback, this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            ci.i_2.t($result);
            break;
         default:
            throw new IllegalStateException(StringDecoder.decode(""));
      }

      // Collecting never completes normally
      throw new m0.r_2(0);
   }
}
