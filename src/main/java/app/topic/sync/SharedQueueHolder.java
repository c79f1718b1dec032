/*
 * Holds the one TopicWorker instance that TopicWorker.SHARED refers to.
 */
package app.topic.sync;

public abstract class SharedQueueHolder {

    public static final TopicWorker sharedQueue = new TopicWorker();
}
