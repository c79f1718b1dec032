// Stand-in for the Pangle SDK (com.pangle.global:pag-sdk, not rebuilt here); only what this app calls.
package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.Placeholder;

public final class PAGAppOpenAd {
    private PAGAppOpenAdInteractionListener listener;

    public static void loadAd(String placementId, PAGAppOpenRequest request, PAGAppOpenAdLoadListener listener) {
        Placeholder.load(listener, new PAGAppOpenAd());
    }

    public void setAdInteractionListener(PAGAppOpenAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        Placeholder.showFullScreen(activity, listener);
    }
}
