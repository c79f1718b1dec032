/*
 * Marker interface declaring no methods.
 */
package metrics;

public interface Reporter {
}
