// Stand-in for the ThinkUp ads SDK (not rebuilt here); only what this app calls.
package com.thinkup.core.api;

import android.content.Context;

/** Loads fail with {@link AdError#NOT_INITIALIZED} until {@link #init} has run with an app id. */
public final class TUSDK {
    private static boolean initialized;

    private TUSDK() {
    }

    public static void setNetworkLogDebug(boolean debug) {
    }

    public static void setDebuggerConfig(Context context, String deviceId, Object config) {
    }

    public static void init(Context context, String appId, String appKey) {
        initialized = appId != null && !appId.isEmpty();
    }

    public static boolean isInited() {
        return initialized;
    }
}
