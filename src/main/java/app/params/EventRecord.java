/*
 * Immutable value holder for an event's name, parameter map, currency, precision and success flag.
 * Equality, hashing and text are built from all five fields. Two records are equal only when every
 * field matches. currency may be null, but hashCode dereferences name and params, so those must be
 * non-null there.
 */
package app.params;

import java.util.Map;

import strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class EventRecord {
    public final String name;
    public final Map params;
    public final String currency;
    public final int precision;
    public final boolean success;

    public EventRecord(String name, Map params, String currency, int precision, boolean success) {
        this.name = name;
        this.params = params;
        this.currency = currency;
        this.precision = precision;
        this.success = success;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventRecord)) {
            return false;
        }
        EventRecord eventRecord = (EventRecord) obj;
        // Intrinsics.areEqual treats two nulls as equal, so records with null fields can still
        // match.
        if (!Intrinsics.areEqual(this.name, eventRecord.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.params, eventRecord.params)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, eventRecord.currency)) {
            return false;
        }
        if (this.precision != eventRecord.precision) {
            return false;
        }
        return this.success == eventRecord.success;
    }

    @Override
    public final int hashCode() {
        // Uses 31-based chaining over name, params, currency (0 when null), precision and success
        // (1231 or 1237, as in Boolean.hashCode). Example: name "a" (97), empty params (0), null
        // currency, precision 2, success true gives 97*31=3007, 3007*31=93217, 93217*31+2=2889729,
        // 2889729*31+1231=89582830.
        int iHashCode = this.params.hashCode() + (this.name.hashCode() * 31);
        String str = this.currency;
        return (((((iHashCode * 31) + (str == null ? 0 : str.hashCode())) * 31) + this.precision) * 31) + (this.success ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        sb.append(this.name).append("");
        sb.append(this.params);
        sb.append(StringDecoder.decode(""));
        sb.append(this.currency).append("");
        sb.append(this.precision).append("");
        return sb.append(this.success).append(')').toString();
    }
}
