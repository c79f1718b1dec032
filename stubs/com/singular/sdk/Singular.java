// Stand-in for the Singular attribution SDK (com.singular.sdk), which needs the app's own keys; only the members this app calls. Nothing is sent.
package com.singular.sdk;

public final class Singular {
    private Singular() {
    }

    public static void adRevenue(SingularAdData adData) {
    }
}
