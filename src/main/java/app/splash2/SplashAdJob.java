/*
 * Asks the shared AdManager to show an ad over the splash activity, using the ad unit id and tag
 * this job was built with. The request carries an ordered two-entry map of the view model's mode
 * and subtitle, and a CallbackAdapter made from the tag and the activity receives the ad's
 * callbacks. The job never suspends, so it has no label and completes as soon as showAd returns.
 */
package app.splash2;

import com.prilaria.tools.all.ui.home.info.splash.AppSplashAct;

import app.ads.AdManager;
import app.office.listeners.CallbackAdapter;
import strings.StringDecoder;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SplashAdJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String adTag;
   public final String adUnitId;
   public final AppSplashAct splashAct;

   public SplashAdJob(AppSplashAct act, String s, String tag, Continuation completion) {
      super(2, completion);
      this.splashAct = act;
      this.adUnitId = s;
      this.adTag = tag;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each run gets a fresh instance that carries the same activity, ad unit id and tag.
      return new SplashAdJob(this.splashAct, this.adUnitId, this.adTag, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((SplashAdJob) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      AdManager adManager = AdManager.shared;
      AppSplashAct act = this.splashAct;
      String adUnitId = this.adUnitId;
      CallbackAdapter callback = new CallbackAdapter(this.adTag, act, 2);
      // Two pairs, so the parameter map always has exactly these two entries.
      Pair[] pairs = new Pair[2];
      String appIdKey = StringDecoder.decode("");
      int flag = AppSplashAct.initialFlag;
      pairs[0] = new Pair(appIdKey, act.getViewModel().mode);
      String localeKey = StringDecoder.decode("");
      pairs[1] = new Pair(localeKey, act.getViewModel().subtitle);
      // linkedMapOf keeps insertion order, so mode comes before subtitle. showAd takes no
      // continuation, so this job does not wait for the ad beyond the call's return.
      AdManager.showAd(adManager, act, adUnitId, callback, 0, null, MapsKt.linkedMapOf(pairs), 24);
      return Unit.INSTANCE;
   }
}
