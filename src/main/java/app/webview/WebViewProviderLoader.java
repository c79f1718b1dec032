package app.webview;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import adapters.BoundaryAdapter;
import fallback.MissingProvider;
import loader.ProviderReflection;

public abstract class WebViewProviderLoader {
    public static final ProviderFactory provider;

    static {
        ProviderFactory loadedProvider;
        try {
            InvocationHandler handler = ProviderReflection.createFactoryHandler();
            loadedProvider = new BoundaryAdapter((WebViewProviderFactoryBoundaryInterface) qj.a_2.H(WebViewProviderFactoryBoundaryInterface.class, handler), 8);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        } catch (ClassNotFoundException notFound) {
            // No WebView provider classes available
            loadedProvider = new MissingProvider();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
        provider = loadedProvider;
    }
}
