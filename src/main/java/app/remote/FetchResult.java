/*
 * Carries the HTTP status, the raw body, and the error code and message parsed from that body for
 * one fetchData call, with value equality over all four fields.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

/** The result class returned by {@link ApiClient#fetchData}. */
public final class FetchResult {
    public final String body, errorMessage;
    public final int errorCode, code;

    public FetchResult(int code, String body, int errorCode, String errorMessage) {
        this.code = code;
        this.body = body;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FetchResult)) return false;

        final FetchResult other = (FetchResult) o;
        if (code != other.code) return false;
        if (!Intrinsics.areEqual(body, other.body)) return false;
        if (errorCode != other.errorCode) return false;
        return Intrinsics.areEqual(errorMessage, other.errorMessage);
    }

    @Override
    public int hashCode() {
        // The hash folds code, body, errorCode and errorMessage in that order with factor 31, and
        // a null string counts as 0.
        final int result = code * 31;
        final int combined = ((result + (body == null ? 0 : body.hashCode())) * 31 + errorCode) * 31;
        return combined + (errorMessage != null ? errorMessage.hashCode() : 0);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        sb.append(code);
        sb.append("");
        sb.append(body);
        sb.append("");
        sb.append(errorCode);
        sb.append("");
        sb.append(errorMessage);
        sb.append(')');
        return sb.toString();
    }

    /** Fills the fields flagged in {@code defaults} with their default values. */
    public FetchResult(String errorMessage, int defaults) {
        // Bit 1 sets code to -1, bit 4 sets errorCode to -1 and bit 8 replaces errorMessage with
        // null; body is always null and bit 2 is not read. For example, 7 gives (-1, null, -1,
        // message) and 15 gives (-1, null, -1, null).
        this((defaults & 1) != 0 ? -1 : 0, null, (defaults & 4) != 0 ? -1 : 0, (defaults & 8) != 0 ? null : errorMessage);
    }
}
