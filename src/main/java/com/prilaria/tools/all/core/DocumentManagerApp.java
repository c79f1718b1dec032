/*
 * Sets up process-wide state in onCreate, in order. It publishes the application in AppContext and
 * installs a crash handler built around the previous default handler. It then opens the preference
 * store and the file database, registers activity tracking and two broadcast receivers, and starts
 * analytics and app initializers. Last, it starts a keep-alive service and schedules a periodic
 * worker. A default WorkManager configuration is supplied through Configuration.Provider.
 */
package com.prilaria.tools.all.core;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;
import androidx.room.Room;
import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.prilaria.tools.all.alive.MyWorker;
import com.prilaria.tools.all.db.FileBeanDB;
import com.prilaria.tools.all.sdk.receiver.UserPresentReceiver;

import analytics.AnalyticsTracker;
import app.context.AppContext;
import app.crash.CrashHandler;
import app.filebean.FileBeanStore;
import app.fileinfo.PrefKeys;
import app.fileinfo.PrefsStore;
import app.keepalive.KeepAliveManager;
import app.locale.LocaleManager;
import app.navigation.ServiceActionReceiver;

import java.util.concurrent.TimeUnit;

import lifecycle.ActivityTracker;
import lifecycle.AppInitializer;

public final class DocumentManagerApp extends Application implements Configuration.Provider {
    /**
     * Companion, appState and INSTANCE are three names for one AppContext object.
     */
    public static final AppContext Companion = new AppContext();
    public static final AppContext appState = Companion;
    public static final AppContext INSTANCE = Companion;
    public static boolean isLoggingEnabled;
    public static boolean isAnalyticsEnabled;
    public static boolean isTestMode;

    @Override
    public final void onCreate() {
        super.onCreate();
        AppContext.application = this;
        AppContext.context = this;
        // The current default handler is captured before it is replaced, so CrashHandler receives
        // it when constructed.
        CrashHandler.instance = new CrashHandler(Thread.getDefaultUncaughtExceptionHandler());
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance);
        PrefsStore.dataStore = PrefKeys.preferenceDelegate.getValue(this, PrefKeys.delegates[0]);
        // Overwrites the context stored a few lines up with the one LocaleManager returns, so
        // later readers of AppContext.context get that context.
        AppContext.context = LocaleManager.applyLocale(this, null);
        FileBeanStore.DEFAULT.db = Room.databaseBuilder(this, FileBeanDB.class, FileBeanDB.class.getSimpleName()).build();

        registerActivityLifecycleCallbacks(new ActivityTracker());

        ContextCompat.registerReceiver(this, new UserPresentReceiver(), new IntentFilter(Intent.ACTION_USER_PRESENT), ContextCompat.RECEIVER_EXPORTED);
        IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        ContextCompat.registerReceiver(this, new ServiceActionReceiver(), filter, ContextCompat.RECEIVER_EXPORTED);

        AnalyticsTracker.instance.init(this);
        AppInitializer.initialize(this);
        KeepAliveManager.instance.startAliveService();
        // KEEP leaves an already scheduled job of this name in place, so a new launch does not
        // restart its schedule. Fifteen minutes is the shortest interval WorkManager allows for
        // periodic work.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(MyWorker.class.getName(), ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(MyWorker.class, 15, TimeUnit.MINUTES).build());
    }

    @Override
    public final Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
