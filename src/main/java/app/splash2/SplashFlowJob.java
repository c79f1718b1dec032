/*
 * Runs the splash ad sequence inside the coroutine's own scope. SplashBannerJob and
 * SplashAdWaitJob start at once as concurrent Deferreds; when SplashViewModel.isEnabled() is true,
 * SplashInterstitialJob is also started and awaited. Then the banner result is awaited, and the
 * ad-wait result is awaited only if the banner result is false. Every path ends by updating the
 * loading animator. payload and pendingJob carry the scope and the Deferreds across suspensions,
 * and label 1 to 3 marks which await is resuming.
 */
package app.splash2;

import com.prilaria.tools.all.ui.home.info.splash.AppSplashAct;

import splash.SplashViewModel;
import strings.StringDecoder;
import app.trash.ViewUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

public final class SplashFlowJob extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the ad-wait Deferred only while the interstitial is awaited (label 1); it is cleared
    * before label 2.
    */
   public Deferred pendingJob;
   public int label;
   /**
    * Holds the CoroutineScope at start, the banner Deferred at label 1, the ad-wait Deferred at
    * label 2, and null at label 3.
    */
   public Object payload;
   public final AppSplashAct splashAct;

   public SplashFlowJob(AppSplashAct act, Continuation completion) {
      super(2, completion);
      this.splashAct = act;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      SplashFlowJob job = new SplashFlowJob(this.splashAct, completion);
      // The receiving scope is kept so that label 0 can start the async jobs in it as children of
      // this coroutine.
      job.payload = value;
      return job;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((SplashFlowJob) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      AppSplashAct act = this.splashAct;
      Deferred adWaitJob;
      awaitBanner: {
         Deferred bannerJob;
         if (label != 0) {
            if (label != 1) {
               if (label != 2) {
                  if (label != 3) {
                     throw new IllegalStateException(StringDecoder.decode(""));
                  }
                  // Label 3 resumes after the ad-wait job; its value is ignored, and it ends the
                  // same way as the fall-through path.
                  ResultKt.throwOnFailure($result);
                  int flag = AppSplashAct.initialFlag;
                  ViewUtils.updateAnimator(act.getViewModel().loadingAnimator);
                  return Unit.INSTANCE;
               }
               // Label 2 resumes after the banner await, with the banner's Boolean in $result.
               adWaitJob = (Deferred) this.payload;
               ResultKt.throwOnFailure($result);
               break awaitBanner;
            }
            adWaitJob = this.pendingJob;
            bannerJob = (Deferred) this.payload;
            ResultKt.throwOnFailure($result);
         } else {
            ResultKt.throwOnFailure($result);
            CoroutineScope scope = (CoroutineScope) this.payload;
            // Both jobs start right away with DEFAULT start, so they run during the interstitial
            // await as well.
            bannerJob = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashBannerJob(act, null));
            Deferred waitJob = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashAdWaitJob(act, null));
            int flag = AppSplashAct.initialFlag;
            act.getViewModel();
            // When this is false, no interstitial is started and the flow goes straight to the
            // banner await.
            if (SplashViewModel.isEnabled()) {
               Deferred interstitialJob = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashInterstitialJob(act, null));
               this.payload = bannerJob;
               this.pendingJob = waitJob;
               this.label = 1;
               // Only completion matters here; the interstitial's value is discarded.
               if (interstitialJob.await(this) == suspended) {
                  return suspended;
               }
            }
            adWaitJob = waitJob;
         }
         // Reached by all three paths: a fresh start with no interstitial, an interstitial that
         // finished at once, or a resume at label 1.
         this.payload = adWaitJob;
         this.pendingJob = null;
         this.label = 2;
         $result = bannerJob.await(this);
         if ($result == suspended) {
            return suspended;
         }
      }

      // Fall back to waiting for the other ad when the first one did not load
      if (!(Boolean) $result) {
         this.payload = null;
         this.label = 3;
         // For example, a banner result of true skips this wait and updates the animator at once;
         // a result of false waits for the ad-wait job whatever value it yields.
         if (adWaitJob.await(this) == suspended) {
            return suspended;
         }
      }

      int flag = AppSplashAct.initialFlag;
      ViewUtils.updateAnimator(act.getViewModel().loadingAnimator);
      return Unit.INSTANCE;
   }
}
