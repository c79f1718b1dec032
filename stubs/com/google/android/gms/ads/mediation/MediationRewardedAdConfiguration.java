// Stand-in for the Google Mobile Ads SDK mediation API (com.google.android.gms:play-services-ads, not rebuilt here); only what this app calls.
package com.google.android.gms.ads.mediation;

public final class MediationRewardedAdConfiguration extends MediationAdConfiguration {
    public MediationRewardedAdConfiguration(String watermark) {
        super(watermark);
    }
}
