/*
 * Mediation app-open ad wrapping a Pangle app-open ad. AdLoadTask loads it with this adapter as
 * owner, and AppOpenLoadListener then stores the loaded ad in pangleAd and the mediation callback
 * in callback. showAd displays the stored ad, so it can only follow a successful load.
 */
package ads.pangle;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;

import pangle.PangleInteractionListener;
import pangle.PangleAdHelper;
import pangle.PangleInitializer;
import pangle.PangleLoader;
import pangle.PangleRequester;

public final class AppOpenAdAdapter implements MediationAppOpenAd {

    public final MediationAppOpenAdConfiguration configuration;

    public final MediationAdLoadCallback loadCallback;

    public final PangleLoader loader;

    public final PangleRequester requester;

    /**
     * Returned by loadCallback.onSuccess in AppOpenLoadListener; null until a load succeeds.
     */
    public MediationAppOpenAdCallback callback;

    /**
     * Set only when a load succeeds; showAd dereferences it without a null check.
     */
    public PAGAppOpenAd pangleAd;

    public AppOpenAdAdapter(MediationAppOpenAdConfiguration configuration, MediationAdLoadCallback loadCallback, PangleInitializer initializer, PangleLoader loader, PangleRequester requester, PangleAdHelper adHelper) {
        this.configuration = configuration;
        this.loadCallback = loadCallback;
        this.loader = loader;
        this.requester = requester;
    }

    @Override // com.google.android.gms.ads.mediation.MediationAppOpenAd
    public void showAd(Context context) {
        PAGAppOpenAd pAGAppOpenAd = this.pangleAd;
        // A new interaction listener wrapping this adapter is attached before each show, so events
        // from this display come back through this adapter.
        pAGAppOpenAd.setAdInteractionListener(new PangleInteractionListener(this, 16));
        if (context instanceof Activity) {
            pAGAppOpenAd.show((Activity) context);
        } else {
            pAGAppOpenAd.show(null);
        }
    }
}
