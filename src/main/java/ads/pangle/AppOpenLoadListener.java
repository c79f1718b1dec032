/*
 * Receives the Pangle app-open load result for an AdLoadTask of type 0 and reports it to the
 * mediation load callback of the owning AppOpenAdAdapter.
 */
package ads.pangle;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.google.android.gms.ads.AdError;
import pangle.PangleConstants;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;

public final class AppOpenLoadListener implements PAGAppOpenAdLoadListener {

    public final AdLoadTask parent;

    public AppOpenLoadListener(AdLoadTask adLoadTask) {
        this.parent = adLoadTask;
    }

    @Override // com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener
    public void onAdLoaded(PAGAppOpenAd pAGAppOpenAd) {
        AdLoadTask adLoadTask = this.parent;
        AppOpenAdAdapter appOpenAdAdapter = (AppOpenAdAdapter) adLoadTask.owner;
        // onSuccess is called first and the callback it returns is kept for later ad events; the
        // SDK ad object is stored on the adapter only after onSuccess returns.
        appOpenAdAdapter.callback = (MediationAppOpenAdCallback) appOpenAdAdapter.loadCallback.onSuccess(appOpenAdAdapter);
        ((AppOpenAdAdapter) adLoadTask.owner).pangleAd = pAGAppOpenAd;
    }

    @Override // com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener
    public void onError(int i, String str) {
        // The SDK's numeric code and message are wrapped into a mediation AdError before the
        // pending load is failed with it.
        AdError adError = PangleConstants.createSdkError(i, str);
        adError.toString();
        ((AppOpenAdAdapter) this.parent.owner).loadCallback.onFailure(adError);
    }
}
