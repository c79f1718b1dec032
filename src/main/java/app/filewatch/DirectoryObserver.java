/*
 * Watches one directory for files created in it or moved into it, and passes each event with its
 * file name and the watched directory's path to the listener, so receivers can tell which
 * directory fired.
 */
package app.filewatch;

import android.os.FileObserver;

import app.callback.Callback;

public final class DirectoryObserver extends FileObserver {
    public final String path;
    public final Callback listener;

    public DirectoryObserver(String watchedPath, WatchEventForwarder listener) {
        // 384 = MOVED_TO | CREATE
        super(watchedPath, 384);
        this.path = watchedPath;
        this.listener = listener;
    }

    @Override
    public final void onEvent(int event, String fileName) {
        this.listener.onEvent(event, fileName, this.path);
    }
}
