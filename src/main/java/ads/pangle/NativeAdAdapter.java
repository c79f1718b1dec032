/*
 * Maps a Pangle native ad into a Google mediation unified native ad. It holds the mediation
 * configuration and load callback. Once the load succeeds, NativeLoadListener fills in the Pangle
 * ad, the headline and the mediation callback.
 */
package ads.pangle;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

public final class NativeAdAdapter extends UnifiedNativeAdMapper {

    public final MediationNativeAdConfiguration configuration;
    public final MediationAdLoadCallback loadCallback;
    public MediationNativeAdCallback callback;
    public PAGNativeAd pangleAd;

    public NativeAdAdapter(MediationNativeAdConfiguration configuration, MediationAdLoadCallback loadCallback) {
        this.configuration = configuration;
        this.loadCallback = loadCallback;
    }
}
