// Stand-in for the Pangle SDK (com.pangle.global:pag-sdk, not rebuilt here); only what this app calls.
package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.api.Placeholder;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

/** The banner view is the placeholder; it reports itself shown when it is attached to a window. */
public final class PAGBannerAd {
    private PAGBannerAdInteractionListener listener;
    private TextView view;

    public static void loadAd(String placementId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        Placeholder.load(listener, new PAGBannerAd());
    }

    public void setAdInteractionListener(PAGBannerAdInteractionListener listener) {
        this.listener = listener;
    }

    public View getBannerView() {
        if (view == null) {
            view = Placeholder.view(PAGSdk.getContext());
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked();
                }
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (listener != null) {
                        listener.onAdShowed();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return view;
    }

    public void destroy() {
        listener = null;
    }
}
