/*
 * Marker interface declaring no methods.
 */
package lifecycle;

public interface Lifecycle {
}
