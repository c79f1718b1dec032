/*
 * Empty final class with no fields or methods.
 */
package jobs;

public final class JobEntry {
}
