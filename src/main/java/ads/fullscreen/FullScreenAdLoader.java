/*
 * Loads and shows one ThinkUp full-screen ad. doLoad suspends the calling coroutine and creates an
 * interstitial or a rewarded video for the unit id. A FullScreenListener then resumes the
 * coroutine when the SDK reports the load. bindView must come after a successful load: it gives
 * the listener the tracker and activity, then shows whichever ad is ready. show drops both ad
 * references, and the listener calls it when the ad closes.
 */
package ads.fullscreen;

import android.app.Activity;

import com.thinkup.interstitial.api.TUInterstitial;
import com.thinkup.rewardvideo.api.TURewardVideoAd;

import ads.AdErrorCode;
import ads.tracker.AdEventCallback;
import ads.tracker.AdTracker;
import app.ads2.AdLoaderBase;
import model.AdInfo;
import strings.StringDecoder;
import androidx.fragment.app.FragmentActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

/** A ThinkUp full-screen ad; {@link #kind} 0 is an interstitial, 1 a rewarded video. */
public final class FullScreenAdLoader extends AdLoaderBase {
    public final int kind;
    public FullScreenListener listener;
    public TUInterstitial interstitial;
    public TURewardVideoAd rewardVideo;

    public FullScreenAdLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object doLoad(FragmentActivity activity, AdInfo adConfig, AdEventCallback callback, Continuation continuation) {
        // Wraps the caller's continuation so the listener can resume it once, from an SDK
        // callback.
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        listener = new FullScreenListener(this, cancellable);
        if (kind == 0) {
            interstitial = new TUInterstitial(activity, adConfig.adUnitId);
            interstitial.setAdListener(listener);
            interstitial.load();
        } else {
            rewardVideo = new TURewardVideoAd(activity, adConfig.adUnitId);
            rewardVideo.setAdListener(listener);
            rewardVideo.load();
        }
        // Returns the suspended marker until the listener resumes, or the result directly if the
        // SDK already answered.
        return cancellable.getResult();
    }

    @Override
    public final void bindView(Object target, AdTracker tracker) {
        if (!(target instanceof Activity)) {
            tracker.reportFailure(AdErrorCode.WRONG_TARGET.code, StringDecoder.decode(""));
            return;
        }
        // Set before showing so the listener's show, click and close callbacks have a tracker to
        // report to.
        listener.tracker = tracker;
        listener.target = target;
        // Only the field that matches kind is ever assigned, so at most one of these branches can
        // apply.
        if (interstitial != null && interstitial.isAdReady()) {
            interstitial.show((Activity) target);
        } else if (rewardVideo != null && rewardVideo.isAdReady()) {
            rewardVideo.show((Activity) target);
        } else {
            tracker.reportFailure(AdErrorCode.NOT_LOADED.code, StringDecoder.decode(""));
        }
    }

    @Override
    public final void show() {
        interstitial = null;
        rewardVideo = null;
    }
}
