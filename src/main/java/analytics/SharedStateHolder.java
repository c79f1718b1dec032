/*
 * Creates and holds one TelemetryReporter when this class is first initialised.
 */
package analytics;

public abstract class SharedStateHolder {
    public static final TelemetryReporter state = new TelemetryReporter();
}
