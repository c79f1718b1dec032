// Stand-in for the Adjust attribution SDK (com.adjust.sdk), which needs the app's own keys; only the members this app calls. Nothing is sent.
package com.adjust.sdk;

public final class Adjust {
    private Adjust() {
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
    }
}
