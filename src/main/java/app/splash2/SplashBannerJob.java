/*
 * Loads an ad through AdManager.loadAdWithDefaults, using the view model's label as the ad unit id
 * and the mode and subtitle map. It suspends on a cancellable continuation until the
 * ResumeBoolListener resumes it, then returns that value. SplashFlowJob starts this job first,
 * awaits it after any interstitial step, and reads a false result as a reason to wait for
 * SplashAdWaitJob. label 0 starts the load, and label 1 resumes with the listener's value.
 */
package app.splash2;

import com.prilaria.tools.all.ui.home.info.splash.AppSplashAct;

import app.ads.AdManager;
import app.anim.load.ResumeBoolListener;
import strings.StringDecoder;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

public final class SplashBannerJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AppSplashAct splashAct;
   public int label;

   public SplashBannerJob(AppSplashAct act, Continuation completion) {
      super(2, completion);
      this.splashAct = act;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SplashBannerJob(this.splashAct, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((SplashBannerJob) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Object result = $result;
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure($result);
            // label is set before the load starts, so a later resume from the listener lands in
            // case 1.
            this.label = 1;
            int flag = AppSplashAct.initialFlag;
            AppSplashAct act = this.splashAct;
            act.getClass();
            // Suspend until the ad listener resumes with its result
            CancellableContinuationImpl cont = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
            // Cancelling this job also ends the pending wait.
            cont.initCancellability();
            AdManager adManager = AdManager.shared;
            // The ad unit id comes from the view model, so it is read at run time rather than
            // captured when the job was built.
            String adUnitId = act.getViewModel().label;
            ResumeBoolListener listener = new ResumeBoolListener(cont, 3);
            Pair[] pairs = new Pair[2];
            String appIdKey = StringDecoder.decode("");
            pairs[0] = new Pair(appIdKey, act.getViewModel().mode);
            String localeKey = StringDecoder.decode("");
            pairs[1] = new Pair(localeKey, act.getViewModel().subtitle);
            AdManager.loadAdWithDefaults(adManager, act, adUnitId, listener, MapsKt.linkedMapOf(pairs), 16);
            // Returns COROUTINE_SUSPENDED until the listener fires; if the listener already
            // resumed during the load call, its value is used directly.
            result = cont.getResult();
            if (result == suspended) {
               return suspended;
            }
            break;
         case 1:
            ResultKt.throwOnFailure($result);
            break;
         default:
            throw new IllegalStateException(StringDecoder.decode(""));
      }

      // Returns the Boolean that SplashFlowJob awaits.
      return result;
   }
}
