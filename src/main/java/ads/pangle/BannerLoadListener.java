/*
 * Finishes a banner load started by BannerLoadTask. On success it puts the loaded Pangle banner
 * into the adapter's container view and reports success; on error it fails the adapter's load
 * callback.
 */
package ads.pangle;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.google.android.gms.ads.AdError;
import pangle.PangleConstants;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;

public final class BannerLoadListener implements PAGBannerAdLoadListener {

    public final BannerLoadTask parent;

    public BannerLoadListener(BannerLoadTask bannerLoadTask) {
        this.parent = bannerLoadTask;
    }

    @Override // com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener
    public void onAdLoaded(PAGBannerAd pAGBannerAd) {
        BannerLoadTask bannerLoadTask = this.parent;
        // The adapter itself receives the banner's interaction events.
        pAGBannerAd.setAdInteractionListener(bannerLoadTask.owner);

        BannerAdAdapter adapter = bannerLoadTask.owner;
        // bannerView is the FrameLayout that BannerLoadTask.execute creates before starting the
        // load, so it is non-null here; the banner view is added before success is reported, so
        // the container already holds it.
        adapter.bannerView.addView(pAGBannerAd.getBannerView());
        adapter.callback = (MediationBannerAdCallback) adapter.loadCallback.onSuccess(adapter);
    }

    @Override // com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener
    public void onError(int i, String str) {
        AdError adError = PangleConstants.createSdkError(i, str);
        adError.toString();
        this.parent.owner.loadCallback.onFailure(adError);
    }
}
