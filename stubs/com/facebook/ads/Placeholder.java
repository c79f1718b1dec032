// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk, not rebuilt here); only what this app calls.
package com.facebook.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

/** The plain placeholder ad the stand-in loads and shows instead of a served one (the Google Ads stand-in's). */
final class Placeholder {
    private Placeholder() {
    }

    static TextView view(Context context) {
        return com.google.android.gms.ads.Placeholder.view(context);
    }

    /** Answers a load on the main thread: loaded once the SDK was initialized, else the error the SDK gives. */
    static void load(Ad ad, AdListener listener, Runnable onLoaded) {
        com.google.android.gms.ads.Placeholder.post(() -> {
            if (!AudienceNetworkAds.isInitialized()) {
                if (listener != null) {
                    listener.onError(ad, AdError.INTERNAL_ERROR);
                }
                return;
            }
            onLoaded.run();
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        });
    }

    static void showFullScreen(Activity activity, Runnable onDismiss) {
        com.google.android.gms.ads.Placeholder.showFullScreen(activity, onDismiss);
    }
}
