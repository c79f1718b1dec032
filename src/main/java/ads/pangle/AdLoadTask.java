/*
 * Starts a Pangle SDK ad load for one of four formats and sends any failure back to the adapter
 * that asked for it. The integer adType selects the format and the adapter class that owner is
 * cast to, in both execute and fail: 0 is app open, 1 interstitial, 2 native, and any other value
 * rewarded. execute builds the matching request from the ad string and the adapter's mediation
 * configuration. It then passes the placement id, the request and a listener holding this task to
 * the SDK's static loader. That listener later reads owner back from the task to report success or
 * failure.
 */
package ads.pangle;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.google.android.gms.ads.AdError;

import pangle.LoadTask;
import requests.PangleRequestExtras;

public final class AdLoadTask implements LoadTask {
    public final int adType;
    public final String adString;
    public final String placementId;
    /**
     * Must be the adapter class that matches adType, because execute and fail cast it without
     * checking; a mismatch throws ClassCastException.
     */
    public final Object owner;

    public AdLoadTask(String adString, String placementId, int adType, Object owner) {
        this.adType = adType;
        this.adString = adString;
        this.placementId = placementId;
        this.owner = owner;
    }

    @Override // pangle.LoadTask
    public final void execute() {
        Object owner = this.owner;
        switch (this.adType) {
            case 0: {
                AppOpenAdAdapter adapter = (AppOpenAdAdapter) owner;
                PAGAppOpenRequest request = new PAGAppOpenRequest();
                // The ad string goes on the request and also into applyConfiguration, together
                // with the configuration the adapter was built with.
                request.setAdString(adString);
                PangleRequestExtras.applyConfiguration(request, adString, adapter.configuration);
                AppOpenLoadListener listener = new AppOpenLoadListener(this);
                PAGAppOpenAd.loadAd(placementId, request, listener);
                return;
            }
            case 1: {
                InterstitialAdAdapter ad = (InterstitialAdAdapter) owner;
                PAGInterstitialRequest request = new PAGInterstitialRequest();
                request.setAdString(adString);
                PangleRequestExtras.applyConfiguration(request, adString, ad.configuration);
                InterstitialLoadListener listener = new InterstitialLoadListener(this);
                PAGInterstitialAd.loadAd(placementId, request, listener);
                return;
            }
            case 2: {
                NativeAdAdapter nativeAdAdapter = (NativeAdAdapter) owner;

                PAGNativeRequest request = new PAGNativeRequest();
                request.setAdString(adString);

                PangleRequestExtras.applyConfiguration(request, adString, nativeAdAdapter.configuration);

                NativeLoadListener listener = new NativeLoadListener(this);
                PAGNativeAd.loadAd(placementId, request, listener);
                return;
            }
            // Every adType other than 0, 1 and 2, negatives included, ends up here and is loaded
            // as a rewarded ad.
            default: {
                RewardedAdAdapter rewardedAdAdapter = (RewardedAdAdapter) owner;

                PAGRewardedRequest request = new PAGRewardedRequest();
                request.setAdString(adString);
                PangleRequestExtras.applyConfiguration(request, adString, rewardedAdAdapter.configuration);

                RewardedLoadListener listener = new RewardedLoadListener(this);
                PAGRewardedAd.loadAd(placementId, request, listener);
                return;
            }
        }
    }

    @Override // pangle.LoadTask
    public final void fail(AdError error) {
        // Uses the same adType mapping as execute, so the error reaches the load callback of the
        // adapter that started the load; nothing is retried.
        Object owner = this.owner;
        switch (this.adType) {
            case 0:
                error.toString();
                ((AppOpenAdAdapter) owner).loadCallback.onFailure(error);
                return;
            case 1:
                error.toString();
                ((InterstitialAdAdapter) owner).loadCallback.onFailure(error);
                return;
            case 2:
                error.toString();
                ((NativeAdAdapter) owner).loadCallback.onFailure(error);
                return;
            default:
                error.toString();
                ((RewardedAdAdapter) owner).loadCallback.onFailure(error);
                return;
        }
    }
}
