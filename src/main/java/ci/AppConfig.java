/*
 * Static keys and the server base url, set when the class loads.
 */
package ci;

import strings.StringDecoder;

public final class AppConfig {
    public static final String cipherKey = StringDecoder.decode("");
    public static final String baseUrlKey = StringDecoder.decode("");
    /**
     * Taken from the app.server.url system property; not final, so it can be reassigned.
     */
    public static String defaultBaseUrl = System.getProperty("app.server.url", "");
    public static final String appKey = StringDecoder.decode("");

    private AppConfig() {
    }
}
