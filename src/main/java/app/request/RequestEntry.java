package app.request;

/** One ad request the limiter counted: its row id and when it was made. */
public final class RequestEntry {
    public long id;
    public long timestamp;
}
