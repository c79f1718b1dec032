package app.errors;

import ads.AdErrorCode;

/**
 * An exception whose message is the name of an {@link AdErrorCode} constant.
 */
public final class NamedException extends Throwable {
    public NamedException(AdErrorCode error) { super(error.name()); }
}
