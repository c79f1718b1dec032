/*
 * Builds one shared WebViewProviderFactory when the class is first loaded: a reflective handler
 * from ProviderReflection is cast to the boundary interface and wrapped in an adapter. When the
 * provider classes cannot be found, an IncompatibleApkWebViewProviderFactory takes its place;
 * MultiProfileFeature reads the result through provider.
 */
package app.webview;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import androidx.webkit.internal.IncompatibleApkWebViewProviderFactory;
import androidx.webkit.internal.WebViewProviderFactory;
import androidx.webkit.internal.WebViewProviderFactoryAdapter;

import loader.ProviderReflection;

public abstract class WebViewProviderLoader {
    public static final WebViewProviderFactory provider;

    static {
        WebViewProviderFactory loadedProvider;
        try {
            InvocationHandler handler = ProviderReflection.createFactoryHandler();
            loadedProvider = new WebViewProviderFactoryAdapter((WebViewProviderFactoryBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderFactoryBoundaryInterface.class, handler));
        } catch (IllegalAccessException e) {
            // Any other reflection failure escapes the static block, so the first use of the class
            // throws ExceptionInInitializerError and later uses throw NoClassDefFoundError.
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        } catch (ClassNotFoundException notFound) {
            // No WebView provider classes available
            loadedProvider = new IncompatibleApkWebViewProviderFactory();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
        provider = loadedProvider;
    }
}
