/*
 * Wraps an unbounded LinkedBlockingQueue with a listener field. DEFAULT points at the shared
 * instance that QueueHolder creates.
 */
package app.ui2;

import java.util.concurrent.LinkedBlockingQueue;
import kotlin.jvm.internal.Intrinsics;

public final class TaskQueue {
    public static final TaskQueue DEFAULT = QueueHolder.INSTANCE;
    public Intrinsics listener;
    public final LinkedBlockingQueue queue;

    public TaskQueue() {
        this.queue = new LinkedBlockingQueue();
    }
}
