/*
 * Immutable pair of a header key and its value.
 */
package http;

public final class Header {
    public final String key;
    public final String value;

    public Header(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
