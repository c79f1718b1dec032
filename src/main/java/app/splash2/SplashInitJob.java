/*
 * Switches the splash screen from the spinner to the progress bar and text, turns off
 * DocumentManagerApp.isLoggingEnabled, and logs a splash analytics event with the view model's
 * source and mode. It then marks the view model as not running, starts its loading animator, and
 * launches SplashFlowJob in the activity's lifecycle scope. All of this happens in one step with
 * no suspension, so the job has no label.
 */
package app.splash2;

import android.view.View;
import com.prilaria.tools.all.core.DocumentManagerApp;
import com.prilaria.tools.all.ui.home.info.splash.AppSplashAct;

import analytics.AnalyticsLogger;
import app.ui.binding.ProgressPanelBinding;
import events.EventCategory;
import splash.SplashViewModel;
import strings.StringDecoder;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SplashInitJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AppSplashAct splashAct;

   public SplashInitJob(AppSplashAct act, Continuation completion) {
      super(2, completion);
      this.splashAct = act;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SplashInitJob(this.splashAct, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((SplashInitJob) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      int flag = AppSplashAct.initialFlag;
      AppSplashAct act = this.splashAct;
      ((ProgressPanelBinding) act.getBinding()).spinner.setVisibility(View.GONE);
      ((ProgressPanelBinding) act.getBinding()).progress.setVisibility(View.VISIBLE);
      ((ProgressPanelBinding) act.getBinding()).text.setVisibility(View.VISIBLE);
      DocumentManagerApp.Companion.getClass();
      // This is a static, app-wide flag; every run of this job sets it to false.
      DocumentManagerApp.isLoggingEnabled = false;
      SplashViewModel viewModel = act.getViewModel();
      String eventName = StringDecoder.decode("");
      EventCategory category = EventCategory.SPLASH;
      Pair[] pairs = new Pair[2];
      String sessionKey = StringDecoder.decode("");
      pairs[0] = new Pair(sessionKey, viewModel.source);
      String appIdKey = StringDecoder.decode("");
      pairs[1] = new Pair(appIdKey, viewModel.mode);
      // The map is ordered, so source comes before mode.
      AnalyticsLogger.logEvent$default(eventName, category, MapsKt.linkedMapOf(pairs), 8);
      // running is set to false before the animator starts and before the ad sequence is launched.
      viewModel.running = false;
      // The animator started here is updated by SplashFlowJob through ViewUtils.updateAnimator
      // once its ad sequence ends.
      viewModel.loadingAnimator.start();
      // Uses a plain launch, so the ad sequence starts at once; because it belongs to the
      // activity's lifecycle scope, it is cancelled when the activity is destroyed.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(act), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashFlowJob(act, null));
      return Unit.INSTANCE;
   }
}
