/*
 * Saves a topic operation queue to shared preferences. Each queued operation is written as text
 * followed by the queue's separator, and the whole string is committed under the queue's key.
 */
package ac;

import android.content.SharedPreferences;

import app.topic.sync.TopicOperationQueue;

import java.util.ArrayDeque;

public final class FlushTask implements Runnable {
    public final Object target;
    public final int kind;

    public FlushTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        TopicOperationQueue queue = (TopicOperationQueue) this.target;
        StringBuilder sb = new StringBuilder();
        // Holds the deque's monitor while reading, so writers that lock the same deque must wait.
        // With separator ',' and operations a and b, the stored string is "a,b,".
        synchronized ((ArrayDeque) queue.operations) {
            for (Object operation : (ArrayDeque) queue.operations) {
                sb.append(operation).append(queue.separator);
            }
        }
        ((SharedPreferences) queue.preferences).edit().putString(queue.queueKey, sb.toString()).commit();
    }
}
