/*
 * Reflectively loads the WebView glue class and calls its static factory method, returning the
 * provider factory as an InvocationHandler; reflection failures surface as checked exceptions.
 */
package loader;

import androidx.webkit.internal.WebViewGlueCommunicator;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

public final class ProviderReflection {
    private ProviderReflection() {
    }

    // Asks the installed WebView's support-library glue for its provider factory.
    public static InvocationHandler createFactoryHandler() throws IllegalAccessException, InvocationTargetException, ClassNotFoundException, NoSuchMethodException {
        // Passing false defers static initialisation; the class comes from the installed WebView's
        // class loader, not the app's.
        Class fetcher = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, WebViewGlueCommunicator.getWebViewClassLoader());
        // The receiver is null because the method is static.
        return (InvocationHandler) fetcher.getDeclaredMethod("createWebViewProviderFactory").invoke(null);
    }
}
