/*
 * Subclasses supply create(); obtain reuses a queued key or creates a new one, and offer hands
 * keys back for reuse.
 */
package objpool;

import com.bumptech.glide.util.Util;

import java.util.Queue;

// Reuses key objects so that lookups do not allocate.
public abstract class BaseKeyPool {
    public final Queue keyPool = Util.createQueue(20);

    public abstract Object create();

    public final Object obtain() {
        Object result = this.keyPool.poll();
        if (result == null) {
            result = create();
        }
        return result;
    }

    public final void offer(Object key) {
        // At most 20 keys are kept; extra offers are dropped.
        if (this.keyPool.size() < 20) {
            this.keyPool.offer(key);
        }
    }
}
