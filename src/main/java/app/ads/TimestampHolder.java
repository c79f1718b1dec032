package app.ads;

public final class TimestampHolder {

    public long startMillis;

    /** Records the current time only when {@code i} is 1. */
    public TimestampHolder(int i) {
        if (i != 1) {
            return;
        }
        startMillis = System.currentTimeMillis();
    }
}
