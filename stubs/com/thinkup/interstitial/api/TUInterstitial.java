// Stand-in for the ThinkUp ads SDK (not rebuilt here); only what this app calls.
package com.thinkup.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.thinkup.core.api.AdError;
import com.google.android.gms.ads.Placeholder;
import com.thinkup.core.api.TUAdInfo;
import com.thinkup.core.api.TUSDK;

public final class TUInterstitial {
    private final String placementId;
    private TUInterstitialListener listener;
    private boolean ready;

    public TUInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(TUInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Fetches no ad, unlike the ThinkUp SDK: success depends only on TUSDK.init having had a
     * non-empty app id.
     */
    public void load() {
        Placeholder.post(() -> {
            if (listener == null) {
                return;
            }
            if (TUSDK.isInited()) {
                ready = true;
                listener.onInterstitialAdLoaded();
            } else {
                listener.onInterstitialAdLoadFail(new AdError(AdError.NOT_INITIALIZED, "sdk not initialized"));
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        TUAdInfo info = new TUAdInfo(placementId);
        Placeholder.showFullScreen(activity, () -> {
            if (listener != null) {
                listener.onInterstitialAdClose(info);
            }
        });
        if (listener != null) {
            listener.onInterstitialAdShow(info);
        }
    }
}
