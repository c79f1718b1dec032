/*
 * Holds the multi-select screen's state: whether it runs in add mode, which lock type filters the
 * list, and the paths to preselect. It also keeps the intent extra key names that the screens use
 * to pass the selection. logEvent sends an analytics event through AnalyticsLogger and adds a
 * selection category and a one-entry parameter map only inside the guarded branch.
 */
package app.select;

import android.text.TextUtils;

import analytics.AnalyticsLogger;
import events.EventCategory;
import strings.StringDecoder;

import java.util.LinkedHashMap;
import java.util.List;
import androidx.lifecycle.ViewModel;
import kotlin.Pair;
import kotlin.collections.MapsKt;


public final class MultiSelectViewModel extends ViewModel {
    public static String extraAddModeKey;
    public static String extraLockTypeKey;
    public static String extraSelectedKey;
    public boolean addMode;
    public List selectedPaths;
    /**
     * SelectedFileLoader reads this value: 1 keeps only unprotected files, 2 keeps only
     * password-protected ones, and any other value keeps all.
     */
    public int lockType;

    static {
        extraSelectedKey = "extra_selected_data";
        extraAddModeKey = "extra_add_mode";
        extraLockTypeKey = "extra_lock_type";
        extraSelectedKey = StringDecoder.decode("");
        extraAddModeKey = StringDecoder.decode("");
        extraLockTypeKey = StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static void logEvent(MultiSelectViewModel multiSelectViewModel, String str) {
        LinkedHashMap map = null;
        EventCategory eventCategory = null;
        int mask = 14;
        if (!TextUtils.isEmpty("")) {
            EventCategory eventCategory2 = EventCategory.SELECTION;
            String decode = StringDecoder.decode("");
            map = MapsKt.linkedMapOf(new Pair[]{new Pair(decode, "")});
            eventCategory = eventCategory2;
            mask = 8;
        }
        AnalyticsLogger.log(str, eventCategory, map, mask);
    }
}
