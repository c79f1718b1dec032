/*
 * Empty class with no fields or methods.
 */
package support;

public final class TrackerCompanion {
}
