// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads, not rebuilt here); only what this app calls.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.io.IOException;

/** No Play services here: every device reads as the zeroed id with ad tracking limited. */
public final class AdvertisingIdClient {
    private AdvertisingIdClient() {
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        return new Info("00000000-0000-0000-0000-000000000000", true);
    }

    public static final class Info {
        private final String id;
        private final boolean limitAdTracking;

        public Info(String id, boolean limitAdTracking) {
            this.id = id;
            this.limitAdTracking = limitAdTracking;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTracking;
        }
    }
}
