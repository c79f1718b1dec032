/*
 * Runnable that opens the fragment's cleanup dialog with true.
 */
package tasks;

import app.main.CacheFragment;

public final class DelayedTask implements Runnable {
    public final CacheFragment fragment;
    public final int kind;

    public DelayedTask(CacheFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // A run that comes after the fragment was removed does nothing.
        if (this.fragment.isAdded()) {
            this.fragment.showCleanupDialog(true);
        }
    }
}
