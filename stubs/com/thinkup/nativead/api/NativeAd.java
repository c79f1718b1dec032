// Stand-in for the ThinkUp ads SDK (not rebuilt here); only what this app calls.
package com.thinkup.nativead.api;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.Placeholder;
import com.thinkup.core.api.TUAdInfo;

/** Renders into the app's layout (adding the placeholder text to an empty one) and reports impression and clicks. */
public final class NativeAd {
    private final String placementId;
    private TUNativeEventListener listener;

    NativeAd(String placementId) {
        this.placementId = placementId;
    }

    public void setNativeEventListener(TUNativeEventListener listener) {
        this.listener = listener;
    }

    public void renderAdContainer(TUNativeAdView adView, View content) {
        adView.removeAllViews();
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() == 0) {
            ((ViewGroup) content).addView(Placeholder.view(adView.getContext()));
        }
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        adView.addView(content);
    }

    public void prepare(TUNativeAdView adView) {
        TUAdInfo info = new TUAdInfo(placementId);
        adView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(adView, info);
            }
        });
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) {
                    listener.onAdImpressed(adView, info);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
