/*
 * Bridges Pangle banner, interstitial and rewarded callbacks to the AdTracker of the loader that
 * was shown.
 */
package app.pangle;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;

import ads.tracker.AdTracker;

/** Passes what a shown Pangle ad does on to its tracker. Banners report themselves shown when attached. */
public final class PangleAdListener implements PAGBannerAdInteractionListener, PAGInterstitialAdInteractionListener,
        PAGRewardedAdInteractionListener {
    public final AdTracker tracker;
    public final Object target;
    public final PangleLoader loader;

    public PangleAdListener(AdTracker tracker, Object target, PangleLoader loader) {
        this.tracker = tracker;
        this.target = target;
        this.loader = loader;
    }

    @Override
    public final void onAdShowed() {
        // kind 0 is skipped here because bindView has already called attach for banners.
        if (loader.kind != 0) {
            tracker.attach(target, loader.ready, loader);
        }
    }

    @Override
    public final void onAdClicked() {
        tracker.reportClick();
    }

    @Override
    public final void onAdDismissed() {
        // After the close is reported, show() on the loader destroys any banner and drops all
        // three ad references, so a new doLoad is needed before the next bindView.
        tracker.reportClose();
        loader.show();
    }

    /**
     * Reward results are not acted on.
     */
    @Override
    public final void onUserEarnedReward(PAGRewardItem item) {
    }

    @Override
    public final void onUserEarnedRewardFail(int code, String message) {
    }
}
