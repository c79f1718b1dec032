/*
 * Builds AdError values from a code and message, tagging each with one of two fixed domains so
 * errors raised by the SDK can be told apart from those the adapter raises itself.
 */
package pangle;

import com.google.android.gms.ads.AdError;

/** Errors the Pangle ad adapters hand to Google Mobile Ads. */
public final class PangleConstants {
    public static final String SDK_ERROR_DOMAIN = "com.pangle.ads";
    public static final String ADAPTER_ERROR_DOMAIN = "com.google.ads.mediation.pangle";

    private PangleConstants() {
    }

    public static AdError createSdkError(int code, String message) {
        return new AdError(code, message, SDK_ERROR_DOMAIN);
    }

    public static AdError createAdapterError(int code, String message) {
        return new AdError(code, message, ADAPTER_ERROR_DOMAIN);
    }
}
