/*
 * Static helper that copies the AdMob watermark from the mediation configuration into the Pangle
 * request's extra info.
 */
package requests;

import com.bytedance.sdk.openadsdk.api.PAGRequest;
import com.google.android.gms.ads.mediation.MediationAdConfiguration;

import java.util.HashMap;

/** Completes a Pangle request from the Google Mobile Ads configuration it serves. */
public final class PangleRequestExtras {
    private PangleRequestExtras() {
    }

    public static void applyConfiguration(PAGRequest request, String adString, MediationAdConfiguration configuration) {
        String watermark = configuration.getWatermark();
        // Extra info is set only for a non-null, non-empty watermark. Otherwise the request's
        // extra info is left as it was.
        if (watermark != null && !watermark.isEmpty()) {
            HashMap<String, Object> extraInfo = new HashMap<>();
            extraInfo.put("admob_watermark", watermark);
            request.setExtraInfo(extraInfo);
        }
    }
}
