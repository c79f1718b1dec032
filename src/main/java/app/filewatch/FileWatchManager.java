/*
 * Holds the single file-watching coordinator. startScanning launches a coroutine on the lazily
 * built scope, and that coroutine rebuilds the directory observers under rootPath. Their events
 * reach whichever listener is set at that moment through the shared forwarder. The watcher list
 * and the scanning flag are the state the scan coroutines share.
 */
package app.filewatch;

import android.os.Environment;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ads2.LazyInitSupplier;
import app.callback.Callback;

import coroutines.CoroutineContextHolder;

import strings.StringDecoder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class FileWatchManager {
    public static final FileWatchManager INSTANCE;
    /**
     * Stays null until a caller assigns it, and the forwarder drops any event that arrives while
     * it is null.
     */
    public Callback listener;
    public final Lazy scope;
    public final WatchEventForwarder eventForwarder;
    public final ArrayList watchers;
    public final AtomicBoolean scanning;
    public static String rootPath;
    public static final CoroutineContextHolder ioContext;

    static {
        StringDecoder.decode("");
        FileWatchManager.rootPath = StringDecoder.decode("");
        ioContext = new CoroutineContextHolder();
        INSTANCE = WatcherHolder.instance;
        // This last assignment replaces the decoded value, so scans start at the absolute path of
        // the external storage directory.
        FileWatchManager.rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public FileWatchManager() {
        this.scope = LazyKt.lazy(new LazyInitSupplier(16));
        this.eventForwarder = new WatchEventForwarder(this);
        this.watchers = new ArrayList();
        this.scanning = new AtomicBoolean(false);
    }

    public final void startScanning() {
        BuildersKt.launch((CoroutineScope) this.scope.getValue(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WatcherStartCoroutine(this, null));
    }
}
