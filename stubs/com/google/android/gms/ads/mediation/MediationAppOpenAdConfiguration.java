// Stand-in for the Google Mobile Ads SDK mediation API (com.google.android.gms:play-services-ads, not rebuilt here); only what this app calls.
package com.google.android.gms.ads.mediation;

public final class MediationAppOpenAdConfiguration extends MediationAdConfiguration {
    public MediationAppOpenAdConfiguration(String watermark) {
        super(watermark);
    }
}
