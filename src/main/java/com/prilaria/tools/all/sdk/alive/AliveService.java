/*
 * Runs as an unbound, sticky foreground service that keeps a notification up through
 * KeepAliveManager and drives FileWatchManager. onCreate shows the notification and installs a
 * DocumentWatchListener if none is set. Each start command shows the notification again and starts
 * scanning. onDestroy clears the manager's started and channel flags before removing the
 * notification.
 */
package com.prilaria.tools.all.sdk.alive;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.ServiceCompat;

import app.filewatch.DocumentWatchListener;
import app.filewatch.FileWatchManager;

import app.keepalive.KeepAliveManager;

public final class AliveService extends Service {
    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        // Binding is not supported, so clients can only start this service.
        return null;
    }

    @Override // android.app.Service
    public final void onCreate() {
        super.onCreate();
        KeepAliveManager.instance.startForegroundNotification(this);
        FileWatchManager watchManager = FileWatchManager.INSTANCE;
        // The shared manager is a singleton, so a listener already set, for example by an earlier
        // service instance, is kept rather than replaced.
        if (watchManager.listener == null) {
            watchManager.listener = new DocumentWatchListener();
        }
    }

    @Override // android.app.Service
    public final void onDestroy() {
        super.onDestroy();
        KeepAliveManager keepAliveManager = KeepAliveManager.instance;
        keepAliveManager.serviceStarted = false;
        keepAliveManager.channelEnabled = false;
        try {
            // API 24 and up use the flag-based call, older releases the boolean overload; both
            // remove the notification, and any failure is only printed.
            if (Build.VERSION.SDK_INT >= 24) {
                ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE);
            } else {
                stopForeground(true);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int i, int i2) {
        KeepAliveManager.instance.startForegroundNotification(this);
        FileWatchManager.INSTANCE.startScanning();
        // 1 is START_STICKY: the system recreates the service after killing it and calls this
        // again, possibly with a null intent, which is never read here.
        return 1;
    }
}
