/*
 * Keeps the list of files chosen for merging, which the click listener, the updater and the
 * password loop all read. It also provides a helper that sends named analytics events.
 */
package app.merge.select;

import events.EventCategory;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import analytics.AnalyticsLogger;

import strings.StringDecoder;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MergeSelectViewModel extends ViewModel {
    public final ArrayList selectedFiles = new ArrayList();

    public static void logEvent(MergeSelectViewModel mergeSelectViewModel, String eventName) {
        // The event name, category, parameter map and flags go to AnalyticsLogger.logEvent. If the
        // branch is skipped, category and map stay null and flags stays 14.
        int flags = 14;
        EventCategory category = null;
        LinkedHashMap linkedHashMap = null;
        mergeSelectViewModel.getClass();
        if (!TextUtils.isEmpty("")) {
            category = EventCategory.CUSTOM;
            Pair pair = new Pair(StringDecoder.decode(""), "");
            linkedHashMap = MapsKt.linkedMapOf(new Pair[]{pair});
            flags = 8;
        }
        AnalyticsLogger.logEvent(eventName, category, linkedHashMap, flags);
    }
}
