/*
 * An empty final class with no fields or declared methods.
 */
package app.analytics;

public final class ReportConfig {
}
