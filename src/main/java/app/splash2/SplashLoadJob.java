package app.splash2;

import com.prilaria.tools.all.ui.home.info.splash.AppSplashAct;

import strings.StringDecoder;

public final class SplashLoadJob extends vh.g_2 implements bi.p_2 {
   public final AppSplashAct splashAct;
   public int label;

   public SplashLoadJob(AppSplashAct act, th.e_2 completion) {
      super(2, completion);
      this.splashAct = act;
   }

   @Override
   public final th.e_2 create(Object value, th.e_2 completion) {
      return new SplashLoadJob(this.splashAct, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((SplashLoadJob) this.create((li.w) p1, (th.e_2) p2)).invokeSuspend(ph.y_2.a);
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
            SplashCallback callback = new SplashCallback(act, 1);
            this.label = 1;
            if (viewModel.loadFlow.a(callback, this) == suspended) {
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
