/*
 * Marker interface with no members.
 */
package dependency;

public interface Dependency {
}
