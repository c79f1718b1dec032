/*
 * Row type for one analytics event. Identity and time come from the constructor. Revenue details
 * are mutable fields that start at empty strings and zero.
 */
package eventstore;

public final class AnalyticsEvent {
    /**
     * Left non-final: an id of 0 is turned into NULL by the insert's nullif, so the database
     * chooses the key.
     */
    public long id;
    public final String name;
    public final String category;
    public final long timestamp;
    public final String code;
    public String params = "";
    public double revenue;
    public String network = "";
    public String currency = "";
    public String precision = "";
    public String adFormat = "";

    public AnalyticsEvent(long id, String name, String category, long timestamp, String code) {
        this.id = id;
        this.name = name;
        this.category = category;
        this.timestamp = timestamp;
        this.code = code;
    }

    @Override
    public final String toString() {
        return "AnalyticsEvent(id=" + id + ", name=" + name + ", category=" + category + ", timestamp=" + timestamp
                + ", code=" + code + ", params=" + params + ", revenue=" + revenue + ", network=" + network
                + ", currency=" + currency + ", precision=" + precision + ", adFormat=" + adFormat + ')';
    }
}
