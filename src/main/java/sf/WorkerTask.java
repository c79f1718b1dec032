/*
 * Runnable holding a TopicWorker and a kind code; its run method does nothing.
 */
package sf;

import app.topic.sync.TopicWorker;

public final class WorkerTask implements Runnable {
    public final TopicWorker worker;
    public final int kind;

    public WorkerTask(TopicWorker worker, int kind) {
        this.worker = worker;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
