/*
 * Lifecycle observer holding an ad tracker, a loader and a host; when the owner is destroyed, it
 * removes itself from the lifecycle and calls the loader's show().
 */
package observers;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import ads.tracker.AdTracker;
import app.ads2.AdLoaderBase;

/** Releases a full-screen ad when the activity it was shown over is destroyed. */
public final class LifecycleObserver implements DefaultLifecycleObserver {
    public final AdTracker tracker;
    public final AdLoaderBase loader;
    public final Object host;

    public LifecycleObserver(AdTracker tracker, AdLoaderBase loader, Object host) {
        this.tracker = tracker;
        this.loader = loader;
        this.host = host;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Removed first, so the destroyed lifecycle keeps no reference to this observer.
        owner.getLifecycle().removeObserver(this);
        loader.show();
    }
}
