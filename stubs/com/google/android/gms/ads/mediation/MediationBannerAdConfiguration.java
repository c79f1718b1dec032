// Stand-in for the Google Mobile Ads SDK mediation API (com.google.android.gms:play-services-ads, not rebuilt here); only what this app calls.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdSize;

public final class MediationBannerAdConfiguration extends MediationAdConfiguration {
    private final AdSize adSize;

    public MediationBannerAdConfiguration(String watermark, AdSize adSize) {
        super(watermark);
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }
}
