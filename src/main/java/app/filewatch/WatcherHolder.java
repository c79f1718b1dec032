/*
 * Creates the one FileWatchManager when this class initializes, and FileWatchManager.INSTANCE
 * reads it.
 */
package app.filewatch;

public abstract class WatcherHolder {
    public static final FileWatchManager instance = new FileWatchManager();
}
