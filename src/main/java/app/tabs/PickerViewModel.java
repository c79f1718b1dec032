package app.tabs;

import android.text.TextUtils;

import analytics.AnalyticsLogger;

import app.browser.ListsViewModel;

import core.Pair;

import events.EventCategory;

import flow.MutableStateFlow;
import flow.SharedFlow;

import java.util.LinkedHashMap;

import maputils.CollectionUtils;

import sharedflow.SharedFlowFactory;

import stateflow.StateFlowKt;

import strings.StringDecoder;

public final class PickerViewModel extends ListsViewModel {

    public final String logTag = StringDecoder.decode("");

    public final MutableStateFlow loadingState;

    public final SharedFlow events;

    public PickerViewModel() {
        this.loadingState = StateFlowKt.create(Boolean.FALSE);
        this.events = SharedFlowFactory.create(0, 0, 7);
    }

    public final void logEvent(String str, String str2) {
        EventCategory eventCategory;
        int flags;
        LinkedHashMap params;
        if (TextUtils.isEmpty(str2)) {
            eventCategory = null;
            params = null;
            flags = 14;
        } else {
            eventCategory = EventCategory.TAGGED;
            Pair[] pairArr = new Pair[1];
            pairArr[0] = new Pair(StringDecoder.decode(""), str2);
            params = CollectionUtils.linkedMapOf(pairArr);
            flags = 8;
        }
        AnalyticsLogger.logEvent(str, eventCategory, params, flags);
    }
}
