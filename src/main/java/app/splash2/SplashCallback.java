/*
 * Handles values from two splash flows. kind 0 reads each value as a Boolean and, on true,
 * launches SplashAdJob in the activity's lifecycle scope. Any other kind reads each value as a
 * number and sets it on the progress bar. SplashObserveJob uses kind 0, and SplashLoadJob uses
 * kind 1.
 */
package app.splash2;

import com.prilaria.tools.all.ui.home.info.splash.AppSplashAct;

import app.ui.binding.ProgressPanelBinding;
import strings.StringDecoder;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SplashCallback implements FlowCollector {
   // 0: ready signal, otherwise: progress value
   public final int kind;
   public final AppSplashAct splashAct;

   public SplashCallback(AppSplashAct act, int kind) {
      this.kind = kind;
      this.splashAct = act;
   }

   @Override
   public final Object emit(Object p1, Continuation p2) {
      Unit unit = Unit.INSTANCE;
      int kind = this.kind;
      AppSplashAct act = this.splashAct;
      switch (kind) {
         case 0:
            // A false value does nothing. Each true value launches a new SplashAdJob, so repeated
            // true emissions request the ad more than once.
            if ((Boolean) p1) {
               int flag = AppSplashAct.initialFlag;
               String adUnitId = act.getViewModel().label;
               String tag = StringDecoder.decode("");
               // launchWhenResumed holds the job until the activity reaches RESUMED and pauses it
               // while the activity is not resumed.
               LifecycleOwnerKt.getLifecycleScope(act).launchWhenResumed(new SplashAdJob(act, adUnitId, tag, null));
            }
            return unit;
         default:
            {
               // A value that is not a Number throws ClassCastException here.
               int progress = ((Number) p1).intValue();
               int flag = AppSplashAct.initialFlag;
               ((ProgressPanelBinding) act.getBinding()).progress.setProgress(progress);
               return unit;
            }
      }
   }
}
