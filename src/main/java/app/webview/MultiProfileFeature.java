/*
 * Reports multi-profile support only when the base flag check passes, WebView supports
 * MULTI_PROCESS and the loaded provider says multi-process is enabled; if the public check passes
 * but the internal feature does not, it throws UnsupportedOperationException.
 */
package app.webview;

import androidx.webkit.WebViewFeature;
import androidx.webkit.internal.WebViewFeatureInternal;

public final class MultiProfileFeature extends FeatureFlag {
    public MultiProfileFeature() {
        super("MULTI_PROFILE", "MULTI_PROFILE", 2);
    }

    @Override
    public final boolean isSupported() {
        if (super.isSupported()) {
            if (!(WebViewFeature.isFeatureSupported("MULTI_PROCESS"))) {
                return false;
            }
            if (!WebViewFeatureInternal.MULTI_PROCESS.isSupported()) {
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
            return WebViewProviderLoader.provider.getStatics().isMultiProcessEnabled();
        }
        return false;
    }
}
