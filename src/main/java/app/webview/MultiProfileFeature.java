package app.webview;

import th.g_2;
import webviewconfig.WebViewConfig;

public final class MultiProfileFeature extends FeatureFlag {
    public MultiProfileFeature() {
        super("MULTI_PROFILE", "MULTI_PROFILE", 2);
    }

    @Override
    public final boolean isSupported() {
        if (super.isSupported()) {
            if (!(g_2.T("MULTI_PROCESS"))) {
                return false;
            }
            int state = WebViewConfig.state;
            if (!Features.multiProcess.isSupported()) {
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
            return WebViewProviderLoader.provider.getStatics().isMultiProcessEnabled();
        }
        return false;
    }
}
