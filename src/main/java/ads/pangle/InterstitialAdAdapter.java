/*
 * Mediation interstitial wrapping a Pangle interstitial ad. AdLoadTask with type 1 loads it using
 * this adapter's configuration, and InterstitialLoadListener fills in callback and pangleAd on
 * success. showAd displays the stored ad, so it is only usable after a successful load.
 */
package ads.pangle;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

import pangle.PangleInteractionListener;
import pangle.PangleAdHelper;
import pangle.PangleInitializer;
import pangle.PangleLoader;
import pangle.PangleRequester;

public final class InterstitialAdAdapter implements MediationInterstitialAd {

    public final MediationInterstitialAdConfiguration configuration;
    public final MediationAdLoadCallback loadCallback;
    public final PangleLoader loader;
    public final PangleRequester requester;
    /**
     * The mediation callback returned by onSuccess; null until a load succeeds.
     */
    public MediationInterstitialAdCallback callback;
    /**
     * Stays null after a failed load; showAd uses it without a null check.
     */
    public PAGInterstitialAd pangleAd;

    public InterstitialAdAdapter(MediationInterstitialAdConfiguration configuration, MediationAdLoadCallback loadCallback, PangleInitializer initializer, PangleLoader loader, PangleRequester requester, PangleAdHelper adHelper) {
        this.configuration = configuration;
        this.loadCallback = loadCallback;
        this.loader = loader;
        this.requester = requester;
    }

    @Override
    public void showAd(Context context) {
        PAGInterstitialAd pAGInterstitialAd = this.pangleAd;
        // Each show attaches a new interaction listener that wraps this adapter.
        pAGInterstitialAd.setAdInteractionListener(new PangleInteractionListener(this, 16));

        if (context instanceof Activity) {
            pAGInterstitialAd.show((Activity) context);
            return;
        }

        // Reached for any context that is not an Activity, so show receives null.
        pAGInterstitialAd.show(null);
    }
}
