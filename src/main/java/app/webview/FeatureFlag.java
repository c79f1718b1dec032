/*
 * Reports whether a feature is present by looking up its internal name in the feature list of the
 * loaded WebView provider.
 */
package app.webview;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

// A WebView feature that the installed WebView APK may offer.
public class FeatureFlag {
    public final String publicName;
    public final String internalName;
    public final int kind;

    public FeatureFlag(String publicName, String internalName, int kind) {
        this.publicName = publicName;
        this.internalName = internalName;
        this.kind = kind;
    }

    /**
     * Queries the provider on each call and keeps no result; publicName and kind play no part in
     * the check.
     */
    public boolean isSupported() {
        return BoundaryInterfaceReflectionUtil.containsFeature(WebViewProviderLoader.provider.getWebViewFeatures(), this.internalName);
    }
}
