/*
 * Holds the single shared TaskQueue, created when this class initializes.
 */
package app.ui2;

public abstract class QueueHolder {
    public static final TaskQueue INSTANCE = new TaskQueue();
}
