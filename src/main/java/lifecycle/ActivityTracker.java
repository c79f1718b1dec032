/*
 * Watches every activity's lifecycle for analytics. It sends a one-time first-launch event and
 * tracks each created activity by class name. When the launcher activity is created, it also
 * refreshes remote config, enqueues a flush marker and restarts a stored upload. A
 * started-activity counter enqueues another flush marker once no counted activity remains started,
 * and pause and resume are forwarded to the Adjust SDK. The launcher class name is resolved once
 * in the constructor and compared against each created activity.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import analytics.AnalyticsTracker;

import app.context.AppContext;

import events.EventCategory;

import app.prefs.PrefValue;

import app.remoteconfig.RemoteConfigFetcher;

import strings.StringDecoder;

import app.tracking.IgnoredActivity;
import app.tracking.UntrackedActivity;

import net.zallario.UploadCoroutine;
import net.zallario.UploadRepository;

import com.adjust.sdk.Adjust;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Stays empty when the launcher cannot be resolved; then no activity matches and the
     * launcher-only work never runs.
     */
    public String launcherActivityName = "";
    /**
     * Counts started activities that are not annotated IgnoredActivity.
     */
    public int startedCount;

    public ActivityTracker() {
        String fallback = "";
        try {
            Context ctx = AppContext.context;
            String packageName;
            String launcherNameCandidate = null;

            // A missing AppContext.context throws here, but the catch below only prints it, so the
            // tracker is still built with an empty launcher name.
            if (ctx == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
            packageName = ctx.getPackageName();

            Context appCtx = AppContext.context;
            if (appCtx == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }

            PackageManager pm = appCtx.getPackageManager();
            // Null when the package declares no launch entry point.
            Intent launchIntent = pm.getLaunchIntentForPackage(packageName);

            if (launchIntent != null) {
                ComponentName component = launchIntent.getComponent();
                launcherNameCandidate = (component != null)
                        ? component.getClassName()
                        : null;
            }

            // 找不到启动 Activity 时使用空字符串
            launcherActivityName = (launcherNameCandidate != null)
                    ? launcherNameCandidate
                    : fallback;

        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {

        AnalyticsTracker.Companion.getClass();
        AnalyticsTracker tracker = AnalyticsTracker.instance;
        tracker.getClass();
        // A persisted flag that defaults to false. It is flipped to true before the event is sent,
        // so the first-launch event goes out at most once even if sending fails.
        PrefValue simplePrefsHelper = new PrefValue(StringDecoder.decode(""), Boolean.FALSE);
        KProperty[] kPropertyArr = AnalyticsTracker.properties;

        KProperty kProperty = kPropertyArr[5];
        //get value
        if (!((Boolean) simplePrefsHelper.readValue()).booleanValue()) {
            //set value
            simplePrefsHelper.writeValue(Boolean.TRUE);

            String firstLaunchEvent = tracker.firstLaunchEvent;
            if (firstLaunchEvent == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
            AnalyticsTracker.launchTrackWithDefaults$default(tracker, firstLaunchEvent, null, null, 62);
        }


        // IgnoredActivity classes are still tracked, under the IGNORED category. UntrackedActivity
        // classes are not tracked at all, and any other class is tracked with no category. A class
        // carrying both annotations is tracked as IGNORED.
        if (activity.getClass().isAnnotationPresent(IgnoredActivity.class)) {
            AnalyticsTracker tracker1 = AnalyticsTracker.instance;
            String canonicalName = activity.getClass().getName();
            EventCategory category1 = EventCategory.IGNORED;

            AnalyticsTracker.launchTrackWithDefaults$default(tracker1, canonicalName, category1, null, 60);

        } else if (!activity.getClass().isAnnotationPresent(UntrackedActivity.class)) {
            AnalyticsTracker tracker2 = AnalyticsTracker.instance;
            String canonicalName = activity.getClass().getName();

            AnalyticsTracker.launchTrackWithDefaults$default(tracker2, canonicalName, null, null, 62);
        }


        // Compared by fully qualified class name, the form that ComponentName.getClassName
        // returns.
        if (Intrinsics.areEqual(launcherActivityName, activity.getClass().getName())) {
            RemoteConfigFetcher.Companion.getClass();
            RemoteConfigFetcher.instance.fetchConfig(false);
            tracker.enqueueFlushMarker();

            UploadRepository repository = UploadRepository.DEFAULT;
            repository.getClass();
            PrefValue uploadPrefsHelper = new PrefValue(StringDecoder.decode(""), "");
            KProperty uploadProperty = UploadRepository.delegatedProperties[0];
            String str = (String) uploadPrefsHelper.readValue();

            // A non-empty stored value is handed to an upload coroutine on the repository's own
            // scope, which this callback does not wait for. An empty value launches nothing.
            if (str.length() != 0) {
                String str2 = (String) uploadPrefsHelper.readValue();
                UploadCoroutine uploadCoroutine = new UploadCoroutine(str2, repository, null);
                BuildersKt.launch(repository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, uploadCoroutine);
            }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {

        // Adjust call
        Adjust.onPause();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Adjust call
        Adjust.onResume();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (activity.getClass().isAnnotationPresent(IgnoredActivity.class)) {
            return;
        }

        startedCount++;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if (!activity.getClass().isAnnotationPresent(IgnoredActivity.class)) {
            startedCount--;
        }

        // The zero check runs after every stop, so stopping an ignored activity while no counted
        // activity is started also enqueues a flush marker.
        if (startedCount == 0) {
            AnalyticsTracker.Companion.getClass();
            AnalyticsTracker.instance.enqueueFlushMarker();
        }
    }
}
