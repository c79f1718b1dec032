/*
 * Handles the Pangle interstitial load result for an AdLoadTask of type 1 and passes success or
 * failure to the mediation load callback of the owning InterstitialAdAdapter.
 */
package ads.pangle;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.google.android.gms.ads.AdError;
import pangle.PangleConstants;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;

public final class InterstitialLoadListener implements PAGInterstitialAdLoadListener {

    public final AdLoadTask parent;

    public InterstitialLoadListener(AdLoadTask adLoadTask) {
        this.parent = adLoadTask;
    }

    @Override // com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener
    public void onAdLoaded(PAGInterstitialAd pAGInterstitialAd) {
        InterstitialAdAdapter interstitialAdAdapter = (InterstitialAdAdapter) this.parent.owner;
        // The callback returned by onSuccess is kept for later ad events, and then the loaded ad
        // is stored so showAd can display it.
        interstitialAdAdapter.callback = (MediationInterstitialAdCallback) interstitialAdAdapter.loadCallback.onSuccess(interstitialAdAdapter);
        ((InterstitialAdAdapter) this.parent.owner).pangleAd = pAGInterstitialAd;
    }

    @Override // com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener
    public void onError(int i, String str) {
        // Turns the SDK's error code and message into a mediation AdError and fails the pending
        // load with it.
        AdError adError = PangleConstants.createSdkError(i, str);
        adError.toString();
        ((InterstitialAdAdapter) this.parent.owner).loadCallback.onFailure(adError);
    }
}
