package listeners;

/** Follows one ad load: its start, each source's error, the result and the final failure. */
public interface InternalListener {
    void onRequestStart();

    void onResult(boolean success, boolean cached, String message);

    void onError(Throwable error);

    void onFailure(Throwable error);
}
