/*
 * Holds the lowercase hex digit table and a 64-char buffer; it cannot be instantiated.
 */
package app.io.limit;

public final class LazyValue {
    public static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();
    public static final char[] DIGEST_CHARS = new char[64];

    private LazyValue() {
    }
}
