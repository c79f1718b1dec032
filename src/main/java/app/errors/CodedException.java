package app.errors;

/**
 * An exception carrying an integer code alongside its message.
 */
public final class CodedException extends Throwable {
    public final int code;

    public CodedException(int code, String message) {
        super(message);
        this.code = code;
    }
}
