/*
 * Drives an app launch under Robolectric. The constructor gives the device a primary external
 * volume and grants a permission whose name is decoded at run time. `start` builds and sets up an
 * activity and records its controller. `runSplash` starts the splash activity and polls until it
 * launches another activity, then returns that intent. The polling helpers alternate main-looper
 * idling with short real sleeps, so work finishing on other threads can post back. `close` tears
 * down every recorded controller and belongs at the end of each flow.
 */
package com.prilaria.tools.all.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.prilaria.tools.all.ui.home.info.splash.AppSplashAct;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.fileinfo.PrefsStore;
import strings.StringDecoder;

final class StartFlow {
    /**
     * Controllers in the order `start` created them. `close` walks only this list, so an activity
     * built any other way is never torn down here.
     */
    final List<ActivityController<?>> started = new ArrayList<>();

    StartFlow() {
        // a device always has a primary external volume; Environment.isExternalStorageManager() reads it
        ShadowEnvironment.addExternalDir("emulated");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StringDecoder.decode(""));
    }

    static void languageChosen(boolean chosen) {
        // The stored value is the negation of the argument, so passing true writes false.
        new PrefsStore(StringDecoder.decode(""), Boolean.TRUE).setValue(!chosen);
    }

    static Intent launchIntent() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    Intent runSplash(Intent launch) {
        AppSplashAct splash = start(AppSplashAct.class, launch);
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda hand the intent out. `getNextStartedActivity`
        // removes the intent from the shadow's queue, so the value must be kept from the call that
        // found it. If the rounds run out, this returns null.
        waitFor(() -> (next[0] = Shadows.shadowOf(splash).getNextStartedActivity()) != null);
        return next[0];
    }

    static void waitFor(BooleanSupplier condition) {
        // Up to 150 rounds, each idling 100 ms of looper time and sleeping 20 ms of real time.
        waitFor(condition, 150);
    }

    static void settle() {
        // The condition is never true, so all 20 rounds run. Posted and background work get a
        // fixed stretch to progress.
        waitFor(() -> false, 20);
    }

    static void waitFor(BooleanSupplier condition, int rounds) {
        // The condition is checked before each round, so one that already holds costs no idling.
        // When rounds run out the method returns quietly, and callers must check the outcome
        // themselves.
        for (int i = 0; i < rounds && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    void close() {
        for (ActivityController<?> controller : started) {
            try {
                // A failure tearing down one controller is swallowed so the remaining controllers
                // are still closed.
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
    }
}
