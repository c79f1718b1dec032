// Stand-in for the ThinkUp ads SDK (not rebuilt here); only what this app calls.
package com.thinkup.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.thinkup.core.api.AdError;
import com.google.android.gms.ads.Placeholder;
import com.thinkup.core.api.TUAdInfo;
import com.thinkup.core.api.TUSDK;

/** The reward is earned as soon as the placeholder is shown. */
public final class TURewardVideoAd {
    private final String placementId;
    private TURewardVideoListener listener;
    private boolean ready;

    public TURewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(TURewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        Placeholder.post(() -> {
            if (listener == null) {
                return;
            }
            // Loading succeeds whenever TUSDK reports it is initialised, and no ad is requested,
            // unlike the real SDK, which fetches an ad over the network and can report a failure
            // even after initialisation.
            if (TUSDK.isInited()) {
                ready = true;
                listener.onRewardedVideoAdLoaded();
            } else {
                listener.onRewardedVideoAdFailed(new AdError(AdError.NOT_INITIALIZED, "sdk not initialized"));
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
                listener.onRewardedVideoAdClosed(info);
            }
        });
        if (listener != null) {
            listener.onRewardedVideoAdPlayStart(info);
            listener.onReward(info);
        }
    }
}
