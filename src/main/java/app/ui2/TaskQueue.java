package app.ui2;

import internal.Intrinsics;

import java.util.concurrent.LinkedBlockingQueue;

public final class TaskQueue {
    public static final TaskQueue DEFAULT = QueueHolder.INSTANCE;
    public Intrinsics listener;
    public final LinkedBlockingQueue queue;

    public TaskQueue() {
        this.queue = new LinkedBlockingQueue();
    }
}
