/*
 * View model holding state for the office screen: two state flows watched by collectors, a key
 * prefix, and a pair of range strings that feed a parameter map.
 */
package app.office.listeners;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

import kotlin.Pair;
import strings.StringDecoder;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class OfficeViewModel extends ViewModel {
    public String rangeEnd;
    public String rangeStart;
    /**
     * Starts as TRUE; ShowSecondPageJob collects it.
     */
    public final MutableStateFlow visible;
    public final String keyPrefix = StringDecoder.decode("");
    /**
     * Starts as null; ShowFirstPageJob collects it.
     */
    public final MutableStateFlow pageState = StateFlowKt.MutableStateFlow(null);

    public OfficeViewModel() {
        Boolean bool = Boolean.TRUE;
        this.visible = StateFlowKt.MutableStateFlow(bool);
        this.rangeStart = "";
        this.rangeEnd = "";
    }

    public final LinkedHashMap defaultParams() {
        return MapsKt.linkedMapOf(new Pair[]{new Pair(StringDecoder.decode(""), StringDecoder.decode(""))});
    }

    /**
     * Reads rangeStart and rangeEnd at call time into a new two-entry map that keeps insertion
     * order. With no updates, both values are empty strings.
     */
    public final LinkedHashMap paramsWithRange() {
        return MapsKt.linkedMapOf(new Pair[]{new Pair(StringDecoder.decode(""), this.rangeStart), new Pair(StringDecoder.decode(""), this.rangeEnd)});
    }
}
