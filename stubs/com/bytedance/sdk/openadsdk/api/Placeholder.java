// Stand-in for the Pangle SDK (com.pangle.global:pag-sdk, not rebuilt here); only what this app calls.
package com.bytedance.sdk.openadsdk.api;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

/** The plain placeholder ad the stand-in loads and shows instead of a served one (the Google Ads stand-in's). */
public final class Placeholder {
    private Placeholder() {
    }

    public static TextView view(Context context) {
        return com.google.android.gms.ads.Placeholder.view(context);
    }

    /** Answers a load on the main thread: the ad when the SDK was started, else the error the SDK gives. */
    public static <T> void load(PAGLoadListener<T> listener, T ad) {
        com.google.android.gms.ads.Placeholder.post(() -> {
            if (PAGSdk.isInitSuccess()) {
                listener.onAdLoaded(ad);
            } else {
                listener.onError(PAGSdk.NOT_INITIALIZED, "sdk not initialized");
            }
        });
    }

    /** Shows the placeholder full screen; a tap or back closes it. */
    public static void showFullScreen(Activity activity, PAGAdInteractionListener listener) {
        if (activity == null) {
            return;
        }
        com.google.android.gms.ads.Placeholder.showFullScreen(activity, () -> {
            if (listener != null) {
                listener.onAdDismissed();
            }
        });
        if (listener != null) {
            listener.onAdShowed();
        }
    }
}
