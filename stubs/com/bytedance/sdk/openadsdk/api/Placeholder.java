// Stand-in for the Pangle SDK (com.pangle.global:pag-sdk, not rebuilt here); only what this app calls.
package com.bytedance.sdk.openadsdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

/** The plain placeholder ad the stand-in loads and shows instead of a served one. */
public final class Placeholder {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Placeholder() {
    }

    public static TextView view(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /** Answers a load on the main thread: the ad when the SDK was started, else the error the SDK gives. */
    public static <T> void load(PAGLoadListener<T> listener, T ad) {
        MAIN.post(() -> {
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
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView view = view(activity);
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onAdDismissed();
            }
        });
        dialog.show();
        if (listener != null) {
            listener.onAdShowed();
        }
    }
}
