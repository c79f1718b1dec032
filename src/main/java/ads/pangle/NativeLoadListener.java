/*
 * Receives the Pangle native ad load for the adapter held as its load task's owner. On success it
 * stores the ad, copies the ad's title as the headline, and keeps the callback that onSuccess
 * returns. On error it turns the Pangle code and message into a mediation AdError and reports
 * failure.
 */
package ads.pangle;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

import pangle.PangleConstants;

public final class NativeLoadListener implements PAGNativeAdLoadListener {

    public final AdLoadTask parent;

    public NativeLoadListener(AdLoadTask adLoadTask) {
        this.parent = adLoadTask;
    }

    @Override
    public void onAdLoaded(PAGNativeAd pAGNativeAd) {
        NativeAdAdapter adapter = (NativeAdAdapter) this.parent.owner;
        adapter.pangleAd = pAGNativeAd;
        adapter.setHeadline(pAGNativeAd.getTitle());
        adapter.callback = (MediationNativeAdCallback) adapter.loadCallback.onSuccess(adapter);
    }

    @Override
    public void onError(int i, String str) {
        AdError adError = PangleConstants.createSdkError(i, str);
        ((NativeAdAdapter) this.parent.owner).loadCallback.onFailure(adError);
    }
}
