/*
 * Bridges ThinkUp interstitial and rewarded-video callbacks to one load and one shown ad. The load
 * callbacks resume the loader's continuation either with the loader or with a CodedException
 * carrying code -1 and the SDK's error text. Both check isActive, so a late or repeated callback
 * after a resume or cancel is ignored. Show, click and close callbacks go to the tracker once
 * bindView has set it, and close also makes the loader drop its ad.
 */
package ads.fullscreen;

import com.thinkup.core.api.AdError;
import com.thinkup.core.api.TUAdInfo;
import com.thinkup.interstitial.api.TUInterstitialListener;
import com.thinkup.rewardvideo.api.TURewardVideoListener;

import ads.tracker.AdTracker;
import app.errors.CodedException;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuationImpl;

/** Resumes the load of a ThinkUp full-screen ad, then passes what the shown ad does on to its tracker. */
public final class FullScreenListener implements TUInterstitialListener, TURewardVideoListener {
    public final FullScreenAdLoader loader;
    public final CancellableContinuationImpl continuation;
    /**
     * Null until the loader's bindView sets it; callbacks that arrive before then report nothing.
     */
    public AdTracker tracker;
    public Object target;

    public FullScreenListener(FullScreenAdLoader loader, CancellableContinuationImpl continuation) {
        this.loader = loader;
        this.continuation = continuation;
    }

    private void loaded() {
        if (continuation.isActive()) {
            continuation.resumeWith(loader);
        }
    }

    private void failed(AdError error) {
        if (continuation.isActive()) {
            continuation.resumeWith(ResultKt.createFailure(new CodedException(-1, error.getFullErrorInfo())));
        }
    }

    private void shown(TUAdInfo info) {
        if (tracker != null) {
            tracker.attach(target, loader.ready, loader);
            // Revenue is sent in millionths, and the cast truncates toward zero: a publisher
            // revenue of 0.0025 becomes 2500.
            tracker.reportWatchProgress(info.getNetworkName(), loader.getAdConfig().adUnitId, info.getPlacementId(),
                    (long) (info.getPublisherRevenue() * 1000000.0d), 0);
        }
    }

    private void clicked() {
        if (tracker != null) {
            tracker.reportClick();
        }
    }

    private void closed() {
        if (tracker != null) {
            tracker.reportClose();
        }
        // Runs even without a tracker, so the loader's ad references are cleared whenever the ad
        // closes.
        loader.show();
    }

    @Override
    public final void onInterstitialAdLoaded() {
        loaded();
    }

    @Override
    public final void onInterstitialAdLoadFail(AdError error) {
        failed(error);
    }

    @Override
    public final void onInterstitialAdClicked(TUAdInfo info) {
        clicked();
    }

    @Override
    public final void onInterstitialAdShow(TUAdInfo info) {
        shown(info);
    }

    @Override
    public final void onInterstitialAdClose(TUAdInfo info) {
        closed();
    }

    @Override
    public final void onRewardedVideoAdLoaded() {
        loaded();
    }

    @Override
    public final void onRewardedVideoAdFailed(AdError error) {
        failed(error);
    }

    @Override
    public final void onRewardedVideoAdPlayStart(TUAdInfo info) {
        shown(info);
    }

    @Override
    public final void onRewardedVideoAdPlayClicked(TUAdInfo info) {
        clicked();
    }

    @Override
    public final void onRewardedVideoAdClosed(TUAdInfo info) {
        closed();
    }

    /**
     * The reward callback reports nothing; rewarded videos are tracked the same way as
     * interstitials.
     */
    @Override
    public final void onReward(TUAdInfo info) {
    }
}
