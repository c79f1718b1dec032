/*
 * Forwards show, click and dismiss events of a displayed ad to the MediationAdCallback of the
 * adapter it was built with; callback() picks that field by the adapter's runtime type, and each
 * event is dropped while the callback is null.
 */
package pangle;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.google.android.gms.ads.mediation.MediationAdCallback;

import ads.pangle.AppOpenAdAdapter;
import ads.pangle.InterstitialAdAdapter;

/** Passes what a shown Pangle interstitial or app-open ad does on to the adapter's Google Mobile Ads callback. */
public final class PangleInteractionListener implements PAGInterstitialAdInteractionListener, PAGAppOpenAdInteractionListener {
    public final Object adapter;
    public final int kind;

    public PangleInteractionListener(Object adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    /**
     * Any adapter that is not an InterstitialAdAdapter is cast to AppOpenAdAdapter, so only those
     * two kinds may be passed in.
     */
    private MediationAdCallback callback() {
        if (adapter instanceof InterstitialAdAdapter) {
            return ((InterstitialAdAdapter) adapter).callback;
        }
        return ((AppOpenAdAdapter) adapter).callback;
    }

    @Override
    public final void onAdShowed() {
        MediationAdCallback callback = callback();
        if (callback != null) {
            callback.onAdOpened();
            callback.reportAdImpression();
        }
    }

    @Override
    public final void onAdClicked() {
        MediationAdCallback callback = callback();
        if (callback != null) {
            callback.reportAdClicked();
        }
    }

    @Override
    public final void onAdDismissed() {
        MediationAdCallback callback = callback();
        if (callback != null) {
            callback.onAdClosed();
        }
    }
}
