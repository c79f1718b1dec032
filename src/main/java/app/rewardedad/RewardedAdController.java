/*
 * Loads a rewarded ad by turning the ad SDK's callback-based RewardedAd.load into a suspending
 * call, then shows the loaded ad on request. doLoad suspends until RewardedAdLoader resumes it.
 * The loader stores the ad in the ad field that bindView later reads, so bindView only shows an ad
 * after a successful load.
 */
package app.rewardedad;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import model.AdInfo;
import ads.tracker.AdEventCallback;
import ads.tracker.AdTracker;
import app.ads2.AdLoaderBase;
import ads.AdErrorCode;
import strings.StringDecoder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class RewardedAdController extends AdLoaderBase {

    public RewardedAd ad;

    @Override
    public final Object doLoad(FragmentActivity activity, AdInfo info, AdEventCallback listener, Continuation continuation) {
        // initCancellability ties this continuation to the caller's job before the load starts, so
        // cancelling the caller ends the wait.
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        RewardedAd.load(activity.getApplicationContext(), info.adUnitId, new AdRequest.Builder().build(), new RewardedAdLoader(this, cancellable, listener));
        // getResult gives COROUTINE_SUSPENDED while the load is pending, or the value if the
        // loader already resumed; an already-failed load is thrown from here.
        Object result = cancellable.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    @Override
    public final void bindView(Object target, AdTracker tracker) {
        if (target instanceof FragmentActivity) {
            RewardedAd ad = this.ad;
            // A call before a successful load reports NOT_LOADED to the tracker instead of showing
            // anything.
            if (ad == null) {
                tracker.reportFailure(AdErrorCode.NOT_LOADED.code, StringDecoder.decode(""));
                return;
            }
            // The full-screen callback is attached before show, so the tracker receives the
            // display events.
            ad.setFullScreenContentCallback(new FullScreenCallback(tracker, target, this, 2));
            ad.show((Activity) target, new RewardListener(0));
        } else {
            // Only a FragmentActivity can host the ad; any other target reports INVALID_CONTEXT.
            tracker.reportFailure(AdErrorCode.INVALID_CONTEXT.code, StringDecoder.decode(""));
        }
    }

    @Override
    public final void show() {
    }
}
