// Stand-in for the ThinkUp ads SDK (not rebuilt here); only what this app calls.
package com.thinkup.nativead.api;

import android.content.Context;

import com.thinkup.core.api.AdError;
import com.google.android.gms.ads.Placeholder;
import com.thinkup.core.api.TUSDK;

public final class TUNative {
    private final String placementId;
    private final TUNativeNetworkListener listener;
    private NativeAd nativeAd;

    public TUNative(Context context, String placementId, TUNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /**
     * Fetches no ad, unlike the ThinkUp SDK; the NativeAd is created only when TUSDK has been
     * initialized.
     */
    public void makeAdRequest() {
        Placeholder.post(() -> {
            if (TUSDK.isInited()) {
                nativeAd = new NativeAd(placementId);
                listener.onNativeAdLoaded();
            } else {
                listener.onNativeAdLoadFail(new AdError(AdError.NOT_INITIALIZED, "sdk not initialized"));
            }
        });
    }

    /** The loaded ad, handed out once. */
    public NativeAd getNativeAd() {
        NativeAd ad = nativeAd;
        nativeAd = null;
        return ad;
    }
}
