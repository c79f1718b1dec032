/*
 * Holds the error and loading flows that TranslateFragment exposes, and forwards named events to
 * AnalyticsLogger. A non-empty value is attached as a single custom parameter.
 */
package app.translate;

import android.text.TextUtils;

import analytics.AnalyticsLogger;

import events.EventCategory;

import strings.StringDecoder;

import java.util.LinkedHashMap;
import androidx.lifecycle.ViewModel;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TranslateViewModel extends ViewModel {

    /**
     * Has no replay and no buffer: emit suspends until all current subscribers take the value, and
     * a value emitted with no subscriber is dropped.
     */
    public final MutableSharedFlow errors = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    public final String eventName = StringDecoder.decode("");

    /**
     * Loading starts as false until a value is set.
     */
    public final MutableStateFlow loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public final void sendEvent(String str, String str2) {
        EventCategory category;
        int defaultsMask;
        LinkedHashMap map;
        // A null or empty value logs the event with no category, no parameters and mask 14.
        // Otherwise the value goes into a one-entry map under category CUSTOM, with mask 8.
        if (TextUtils.isEmpty(str2)) {
            category = null;
            defaultsMask = 14;
            map = null;
        } else {
            EventCategory eventCategory = EventCategory.CUSTOM;
            category = eventCategory;
            map = MapsKt.linkedMapOf(new Pair(StringDecoder.decode(""), str2));
            defaultsMask = 8;
        }
        AnalyticsLogger.log(str, category, map, defaultsMask);
    }
}
