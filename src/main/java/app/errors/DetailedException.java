package app.errors;

/**
 * An exception carrying two integer values alongside its message.
 */
public final class DetailedException extends Throwable {
    public final int code;
    public final int position;

    public DetailedException(int code, String message, int position) {
        super(message);

        this.code = code;
        this.position = position;
    }
}
