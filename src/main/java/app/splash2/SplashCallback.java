package app.splash2;

import com.prilaria.tools.all.ui.home.info.splash.AppSplashAct;

import app.ui.binding.ProgressPanelBinding;
import strings.StringDecoder;

public final class SplashCallback implements oi.c_2 {
   // 0: ready signal, otherwise: progress value
   public final int kind;
   public final AppSplashAct splashAct;

   public SplashCallback(AppSplashAct act, int kind) {
      this.kind = kind;
      this.splashAct = act;
   }

   @Override
   public final Object b(Object p1, th.e_2 p2) {
      ph.y_2 unit = ph.y_2.a;
      int kind = this.kind;
      AppSplashAct act = this.splashAct;
      switch (kind) {
         case 0:
            if ((Boolean) p1) {
               int flag = AppSplashAct.initialFlag;
               String adUnitId = act.getViewModel().adUnitId;
               String tag = StringDecoder.decode("");
               com.bumptech.glide.e_2.r(act).d(new SplashAdJob(act, adUnitId, tag, null));
            }
            return unit;
         default:
            {
               int progress = ((Number) p1).intValue();
               int flag = AppSplashAct.initialFlag;
               ((ProgressPanelBinding) act.getBinding()).progress.setProgress(progress);
               return unit;
            }
      }
   }
}
