/*
 * View model used by the picker tab screens. It holds a Boolean loading flag that starts false, an
 * events flow with no replay or buffer, and a fixed logTag string. It also forwards analytics
 * events to AnalyticsLogger.
 */
package app.tabs;

import android.text.TextUtils;

import analytics.AnalyticsLogger;

import app.browser.ListsViewModel;

import events.EventCategory;

import java.util.LinkedHashMap;

import strings.StringDecoder;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PickerViewModel extends ListsViewModel {

    public final String logTag = StringDecoder.decode("");

    public final MutableStateFlow loadingState;

    public final MutableSharedFlow events;

    public PickerViewModel() {
        this.loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // With no replay and no buffer, emit suspends until every current subscriber has taken the
        // value, and a value emitted while there are no subscribers is dropped.
        this.events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }

    public final void logEvent(String str, String str2) {
        EventCategory eventCategory;
        int flags;
        LinkedHashMap params;
        // A null or empty second argument sends the event with no category or parameters and flag
        // value 14; otherwise it is sent as TAGGED, with one parameter holding str2, and flag
        // value 8.
        if (TextUtils.isEmpty(str2)) {
            eventCategory = null;
            params = null;
            flags = 14;
        } else {
            eventCategory = EventCategory.TAGGED;
            Pair[] pairArr = new Pair[1];
            pairArr[0] = new Pair(StringDecoder.decode(""), str2);
            params = MapsKt.linkedMapOf(pairArr);
            flags = 8;
        }
        AnalyticsLogger.logEvent(str, eventCategory, params, flags);
    }
}
