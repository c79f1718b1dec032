/*
 * Stores the callable's result in holder.primary, then counts down holder.secondary, which must be
 * a CountDownLatch. The count-down sits in finally, so waiters are released even when the callable
 * throws and primary is not assigned.
 */
package callables;

import app.files.StateHolder;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

// Computes the holder's value on a background thread and then lets waiting readers through.
public final class TaskCallable implements Callable {
    public final int kind;
    public final StateHolder holder;
    public final Callable callable;

    public TaskCallable(int kind, StateHolder holder, Callable callable) {
        this.kind = kind;
        this.holder = holder;
        this.callable = callable;
    }

    @Override
    public final Object call() throws Exception {
        try {
            this.holder.primary = this.callable.call();
        } finally {
            ((CountDownLatch) this.holder.secondary).countDown();
        }
        return null;
    }
}
