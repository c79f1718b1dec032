// Stand-in for the Pangle SDK (com.pangle.global:pag-sdk, not rebuilt here); only what this app calls.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Starts at once when given an app id; loads fail until then. */
public final class PAGSdk {
    public static final int NOT_INITIALIZED = 4000;
    private static Context context;

    private PAGSdk() {
    }

    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String appId = config.getAppId();
            if (appId == null || appId.isEmpty()) {
                if (callback != null) {
                    callback.fail(NOT_INITIALIZED, "app id is empty");
                }
                return;
            }
            PAGSdk.context = context.getApplicationContext();
            if (callback != null) {
                callback.success();
            }
        });
    }

    public static boolean isInitSuccess() {
        return context != null;
    }

    public static Context getContext() {
        return context;
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }
}
