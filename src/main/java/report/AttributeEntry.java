/*
 * Immutable pair of a string key and its string value.
 */
package report;

public final class AttributeEntry {
    public final String key;
    public final String value;

    public AttributeEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
