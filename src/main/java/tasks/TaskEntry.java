/*
 * Empty class with no fields or methods.
 */
package tasks;

public final class TaskEntry {
}
