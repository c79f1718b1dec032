package analytics;

/** The analytics entry the ad tracker reports through. */
public final class Analytics {
    public static final Analytics instance = new Analytics();
}
