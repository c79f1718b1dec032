/*
 * Adapts ad display events for the listener passed to AdManager.showAd. Errors, clicks and closes
 * go straight to that listener. A result first logs the placement's stage-2 message through
 * AdManager.appendErrorMessage, and view creation builds a NativeAdViewHolder from the stored
 * context and layout value.
 */
package app.ads;

import android.content.Context;

import app.ads2.AdSession;
import adrequest.AdRequestParams;
import app.ads.callback.AdShowListener;
import app.ads.callback.AdEventListener;

import java.util.LinkedHashMap;

public final class AdLoadCallback implements AdEventListener {

    public final Context context;
    public final int format;
    public final AdManager manager;
    public final String placementId;
    public final LinkedHashMap params;
    public final AdShowListener delegate;

    public AdLoadCallback(Context context, int format, AdManager manager, String placementId, LinkedHashMap params,
            AdShowListener delegate) {
        this.context = context;
        this.format = format;
        this.manager = manager;
        this.placementId = placementId;
        this.params = params;
        this.delegate = delegate;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        delegate.onError(errorCode, errorMessage);
    }

    @Override
    public AdSession buildAdView(AdRequestParams requestParams) {
        // When showAd creates this callback, format is the caller's layout id, or R.layout.ah when
        // bit 8 of its flags is set.
        return new NativeAdViewHolder(context, format, requestParams);
    }

    @Override
    public void onResult(boolean loaded, String adId) {
        // The stage-2 message is logged before the delegate runs, so it goes out even if the
        // delegate throws.
        manager.appendErrorMessage(placementId, 2, params);
        delegate.onResult(loaded, adId);
    }

    @Override
    public void onAdClick() {
        delegate.onAdClick();
    }

    @Override
    public void onAdClosed() {
        delegate.onAdClosed();
    }
}
