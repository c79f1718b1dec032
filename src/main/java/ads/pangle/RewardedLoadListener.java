/*
 * Receives a Pangle rewarded ad load for the adapter held as its load task's owner. On success it
 * stores the ad and keeps the callback that onSuccess returns. On error it turns the Pangle code
 * and message into a mediation AdError and reports failure.
 */
package ads.pangle;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

import pangle.PangleConstants;

public final class RewardedLoadListener implements PAGRewardedAdLoadListener {

    public final AdLoadTask parent;

    public RewardedLoadListener(AdLoadTask adLoadTask) {
        this.parent = adLoadTask;
    }

    @Override
    public void onAdLoaded(PAGRewardedAd pAGRewardedAd) {
        RewardedAdAdapter adapter = (RewardedAdAdapter) this.parent.owner;
        adapter.pangleAd = pAGRewardedAd;
        adapter.callback = (MediationRewardedAdCallback) adapter.loadCallback.onSuccess(adapter);
    }

    @Override
    public void onError(int i, String str) {
        AdError adError = PangleConstants.createSdkError(i, str);
        ((RewardedAdAdapter) this.parent.owner).loadCallback.onFailure(adError);
    }
}
