/*
 * Creates the single ReportSettings instance that ReportSettings.shared exposes.
 */
package app.report;

public abstract class ReporterHolder {
    public static final ReportSettings INSTANCE = new ReportSettings();
}
