package app.ads;

import listeners.InternalListener;

/** What a placement hears about a load; it overrides only the events it needs. */
public abstract class AdLoadListener implements InternalListener {

    @Override
    public void onRequestStart() {
    }

    @Override
    public void onResult(boolean success, boolean cached, String message) {
    }

    @Override
    public void onError(Throwable error) {
    }

    @Override
    public void onFailure(Throwable error) {
    }
}
