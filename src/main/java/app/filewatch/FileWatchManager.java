package app.filewatch;

import android.os.Environment;

import ci.LazyKt;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ads2.LazyInitSupplier;
import app.callback.Callback;

import li.CoroutineScope;

import ph.Lazy;

import coroutines.CoroutineContextHolder;
import th.g_2;

import strings.StringDecoder;

public final class FileWatchManager {
    public static final FileWatchManager INSTANCE;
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
        FileWatchManager.rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public FileWatchManager() {
        this.scope = LazyKt.q(new LazyInitSupplier(16));
        this.eventForwarder = new WatchEventForwarder(this);
        this.watchers = new ArrayList();
        this.scanning = new AtomicBoolean(false);
    }

    public final void startScanning() {
        g_2.X((CoroutineScope) this.scope.getValue(), null, new WatcherStartCoroutine(this, null), 3);
    }
}
