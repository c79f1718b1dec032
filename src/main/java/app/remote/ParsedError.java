/*
 * Pairs an error code with a message taken from a JSON error body, with value equality over both
 * fields. The no-argument form means no error could be read: code -1 and a null message.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

/** The object returned by {@link ApiClient#parseError}. */
public final class ParsedError {
    public final String message;
    public final int code;

    public ParsedError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public ParsedError() { this(-1, null); }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ParsedError)) return false;

        final ParsedError other = (ParsedError) o;
        if (code != other.code) return false;
        return Intrinsics.areEqual(message, other.message);
    }

    @Override
    public int hashCode() {
        final int result = code * 31;
        // A null message adds 0, so new ParsedError() hashes to -1 * 31 = -31.
        return result + (message == null ? 0 : message.hashCode());
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        sb.append(code);
        sb.append("");
        sb.append(message);
        sb.append(')');
        return sb.toString();
    }
}
