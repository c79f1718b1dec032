/*
 * Holds the single AnalyticsTracker created when this class is first initialised.
 */
package analytics;

public abstract class LoggerHolder {
    public static final AnalyticsTracker logger = new AnalyticsTracker();
}
