package app.translate;

import android.text.TextUtils;

import androidx.lifecycle.g1_2;

import app.analytics.AnalyticsLogger;

import app.base.Pair;

import app.collections.CollectionUtils;

import app.events.EventCategory;

import app.flow.MutableStateFlow;
import app.flow.SharedFlow;

import app.sharedflow.SharedFlowKt;

import app.stateflow.StateFlowKt;

import app.strings.StringDecoder;

import java.util.LinkedHashMap;

public final class TranslateViewModel extends g1_2 {

    public final SharedFlow errors = SharedFlowKt.createSharedFlow(0, 0, 7);

    public final String eventName = StringDecoder.decode("");

    public final MutableStateFlow loading = StateFlowKt.createStateFlow(Boolean.FALSE);

    public final void sendEvent(String str, String str2) {
        EventCategory category;
        int defaultsMask;
        LinkedHashMap map;
        if (TextUtils.isEmpty(str2)) {
            category = null;
            defaultsMask = 14;
            map = null;
        } else {
            EventCategory eventCategory = EventCategory.CUSTOM;
            category = eventCategory;
            map = CollectionUtils.toMap(new Pair(StringDecoder.decode(""), str2));
            defaultsMask = 8;
        }
        AnalyticsLogger.log(str, category, map, defaultsMask);
    }
}
