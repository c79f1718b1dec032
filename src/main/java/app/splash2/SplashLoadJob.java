/*
 * Collects the view model's loadFlow for as long as the job runs, passing each value to a kind 1
 * SplashCallback that sets the progress bar. The job suspends inside collect and never returns a
 * value; it ends when the flow fails or the job is cancelled. label 0 starts collecting, and label
 * 1 covers a resume from collect.
 */
package app.splash2;

import com.prilaria.tools.all.ui.home.info.splash.AppSplashAct;

import splash.SplashViewModel;
import strings.StringDecoder;
import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SplashLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AppSplashAct splashAct;
   public int label;

   public SplashLoadJob(AppSplashAct act, Continuation completion) {
      super(2, completion);
      this.splashAct = act;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SplashLoadJob(this.splashAct, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((SplashLoadJob) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure($result);
            int flag = AppSplashAct.initialFlag;
            AppSplashAct act = this.splashAct;
            SplashViewModel viewModel = act.getViewModel();
            // kind 1 selects the progress-bar branch of SplashCallback.
            SplashCallback callback = new SplashCallback(act, 1);
            // label is set before collect, so a suspended collect resumes in case 1.
            this.label = 1;
            if (viewModel.loadFlow.collect(callback, this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            // A flow failure or cancellation is rethrown here; a normal resume falls through to
            // the throw below.
            ResultKt.throwOnFailure($result);
            break;
         default:
            throw new IllegalStateException(StringDecoder.decode(""));
      }

      // Collecting never completes normally
      throw new KotlinNothingValueException();
   }
}
