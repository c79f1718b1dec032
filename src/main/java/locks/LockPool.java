/*
 * Bounded pool of WriteLock objects; offers beyond maxSize are dropped.
 */
package locks;

import java.util.ArrayDeque;
import java.util.Queue;

import cache.WriteLock;

public final class LockPool {
    public final int maxSize;
    public final Queue pool = new ArrayDeque();

    public LockPool(int maxSize) {
        this.maxSize = maxSize;
    }

    public final void offer(WriteLock writeLock) {
        // ArrayDeque is not thread-safe, so the size check and the offer run together under the
        // queue's lock.
        synchronized (this.pool) {
            if (this.pool.size() < this.maxSize) {
                this.pool.offer(writeLock);
            }
        }
    }
}
