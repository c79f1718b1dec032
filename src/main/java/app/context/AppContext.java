/*
 * Static app-wide holders for the application, context, push token and a lazily created file list
 * view model, plus helpers for analytics tracking and lenient number parsing.
 */
package app.context;

import android.app.Application;
import android.content.Context;

import adrevenue.RevenueEvent;
import analytics.AnalyticsTracker;
import events.EventCategory;
import filelist.FileListViewModel;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AppContext {
    public static Application application;
    public static Context context;
    public static String pushToken;
    public static Function1 tokenListener;
    public static FileListViewModel fileListViewModel;

    /**
     * Throws Kotlin's uninitialized-property exception when context was never assigned, instead of
     * returning null.
     */
    public static Context getContext() {
        Context ctx = context;
        if (ctx == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        return ctx;
    }

    /**
     * Synchronized so that concurrent first calls share one instance.
     */
    public static synchronized FileListViewModel getFileListViewModel() {
        if (fileListViewModel == null) {
            fileListViewModel = new FileListViewModel();
        }
        return fileListViewModel;
    }

    /**
     * Mask bits select the defaults: value 2 forces EventCategory.DEFAULT, and 8, 16 and 32 null
     * out params, extraParams and revenueEvent. For example, mask 8 keeps the category and drops
     * params.
     */
    public static void track(String name, EventCategory category, LinkedHashMap params, LinkedHashMap extraParams, RevenueEvent revenueEvent, int mask) {
        AnalyticsTracker.instance.launchTrack(name, (mask & 2) != 0 ? EventCategory.DEFAULT : category, false,
                (mask & 8) != 0 ? null : params, (mask & 16) != 0 ? null : extraParams, (mask & 32) != 0 ? null : revenueEvent);
    }

    /**
     * Text that is not a valid long gives 0, so "12" gives 12 and "abc" gives 0.
     */
    public static long parseLong(String text) {
        Long value = StringsKt.toLongOrNull(text);
        return value != null ? value.longValue() : 0L;
    }
}
