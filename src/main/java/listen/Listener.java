/*
 * Marker interface declaring no methods.
 */
package listen;

public interface Listener {
}
