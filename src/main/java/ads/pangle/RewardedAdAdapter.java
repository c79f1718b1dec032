/*
 * A Google mediation rewarded ad backed by a Pangle rewarded ad. RewardedLoadListener stores the
 * Pangle ad and the mediation callback after loading. showAd must come after that: it registers
 * this adapter for interaction events and shows the ad. Those events become open, impression,
 * click, close and reward reports to the mediation callback.
 */
package ads.pangle;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

public final class RewardedAdAdapter implements MediationRewardedAd, PAGRewardedAdInteractionListener {

    public final MediationRewardedAdConfiguration configuration;
    public final MediationAdLoadCallback loadCallback;
    /**
     * While this is null, every interaction event is dropped.
     */
    public MediationRewardedAdCallback callback;
    public PAGRewardedAd pangleAd;

    public RewardedAdAdapter(MediationRewardedAdConfiguration configuration, MediationAdLoadCallback loadCallback) {
        this.configuration = configuration;
        this.loadCallback = loadCallback;
    }

    @Override
    public void showAd(Context context) {
        pangleAd.setAdInteractionListener(this);
        // A context that is not an activity is passed to the SDK as null.
        pangleAd.show(context instanceof Activity ? (Activity) context : null);
    }

    @Override
    public void onAdShowed() {
        // The ad is reported as opened before the impression, both for the same show event.
        if (callback != null) {
            callback.onAdOpened();
            callback.reportAdImpression();
        }
    }

    @Override
    public void onAdClicked() {
        if (callback != null) {
            callback.reportAdClicked();
        }
    }

    @Override
    public void onAdDismissed() {
        if (callback != null) {
            callback.onAdClosed();
        }
    }

    @Override
    public void onUserEarnedReward(PAGRewardItem item) {
        if (callback != null) {
            callback.onUserEarnedReward();
        }
    }

    /**
     * Failed rewards are not reported.
     */
    @Override
    public void onUserEarnedRewardFail(int code, String message) {
    }
}
