/*
 * A Google mediation banner ad backed by a Pangle banner. It keeps the mediation configuration,
 * load callback and requester, and hands its frame layout to the mediation SDK as its view. Pangle
 * show and click events are passed on as impression and click reports.
 */
package ads.pangle;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

import pangle.PangleRequester;

public final class BannerAdAdapter implements MediationBannerAd, PAGBannerAdInteractionListener {

    public final MediationBannerAdConfiguration configuration;
    public final MediationAdLoadCallback loadCallback;
    public final PangleRequester requester;
    /**
     * While this is null, show and click events are dropped.
     */
    public MediationBannerAdCallback callback;
    /**
     * Returned as is by getView; it stays null until assigned.
     */
    public FrameLayout bannerView;

    public BannerAdAdapter(MediationBannerAdConfiguration configuration, MediationAdLoadCallback loadCallback, PangleRequester requester) {
        this.configuration = configuration;
        this.loadCallback = loadCallback;
        this.requester = requester;
    }

    @Override
    public View getView() {
        return bannerView;
    }

    @Override
    public void onAdShowed() {
        if (callback != null) {
            callback.reportAdImpression();
        }
    }

    @Override
    public void onAdClicked() {
        if (callback != null) {
            callback.reportAdClicked();
        }
    }

    /**
     * Dismissal is not reported to the mediation callback.
     */
    @Override
    public void onAdDismissed() {
    }
}
