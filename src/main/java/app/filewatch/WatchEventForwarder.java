/*
 * Relays each directory event to the manager's current listener. The field is read on every event,
 * so a listener set or replaced later takes effect at once, and with no listener the event is
 * dropped.
 */
package app.filewatch;

import app.callback.Callback;

public final class WatchEventForwarder implements Callback {
    public final FileWatchManager manager;

    public WatchEventForwarder(FileWatchManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onEvent(int eventType, String fileName, String parentDir) {
        Callback receiver = this.manager.listener;
        if (receiver != null) {
            receiver.onEvent(eventType, fileName, parentDir);
        }
    }
}
