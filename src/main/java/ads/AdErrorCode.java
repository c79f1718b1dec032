/*
 * Ad failure reasons, each with a fixed numeric code from 1 to 11 that loaders pass to a tracker's
 * reportFailure.
 */
package ads;

public enum AdErrorCode {
    EMPTY_PLACEMENT(1),
    LOADER_NOT_FOUND(2),
    NO_FILL(3),
    REQUEST_LIMIT_REACHED(4),
    UNSUPPORTED(5),
    INVALID_REQUEST(6),
    NOT_LOADED(7),
    AD_MISSING(8),
    INVALIDATED(9),
    WRONG_TARGET(10),
    INVALID_CONTEXT(11);

    public final int code;

    AdErrorCode(int code) {
        this.code = code;
    }
}
