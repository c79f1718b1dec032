/*
 * Holds viewer state that the activity and the loader jobs share. The current document sits in a
 * state flow that ResolveDocumentJob reads through currentDocument. LoadDocumentJob reads the
 * loading flag and DocumentEventListener reads the search-result flag. The view mode feeds both
 * the single-mode check and the basic analytics map. The static helper sends one event to the
 * analytics logger, with or without a one-entry parameter map.
 */
package app.pdf.loader;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import analytics.AnalyticsLogger;
import events.EventCategory;
import app.files.FileItem;
import kotlin.Pair;
import strings.StringDecoder;

import java.util.LinkedHashMap;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * State of the PDF viewer: current document, view mode and analytics parameters.
 */
public final class PdfViewModel extends ViewModel {

    public static String labelPrimary;
    public static String labelSecondary;
    public static String labelTertiary;
    public static String labelQuaternary;
    public boolean loading;
    public boolean hasSearchResult;
    /**
     * Starts null, so currentDocument returns null until a value is set, and ResolveDocumentJob
     * then skips its sync. currentDocument casts the stored value to FileItem.
     */
    public final MutableStateFlow documentFlow = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow pageFlow = StateFlowKt.MutableStateFlow(null);
    /**
     * Starts at 3; only the value 1 counts as single mode.
     */
    public int viewMode = 3;
    public String searchQuery = "";
    public final String defaultTitle = StringDecoder.decode("");
    public String errorMessage = StringDecoder.decode("");

    static {
        labelPrimary = "";
        labelSecondary = "";
        labelTertiary = "";
        labelQuaternary = "";
        labelPrimary = StringDecoder.decode("");
        labelSecondary = StringDecoder.decode("");
        labelTertiary = StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        labelQuaternary = StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public final FileItem currentDocument() {
        return (FileItem) this.documentFlow.getValue();
    }

    public final boolean isSingleMode() {
        return this.viewMode == 1;
    }

    public static void trackEvent(String trackingId, String viewMode) {
        LinkedHashMap<String, String> params = null;
        int flags = 8;
        EventCategory category = EventCategory.WITH_VALUE;
        // A null or empty view mode sends the event with no category, no parameters and flags 14.
        // A non-empty one sends category WITH_VALUE, a one-entry map holding the mode, and flags
        // 8.
        if (TextUtils.isEmpty(viewMode)) {
            params = null;
            category = null;
            flags = 14;
        } else {
            params = MapsKt.linkedMapOf(new Pair[]{new Pair(StringDecoder.decode(""), viewMode)});
        }
        AnalyticsLogger.log(trackingId, category, params, flags);
    }

    public final LinkedHashMap basicParams() {
        return MapsKt.linkedMapOf(new Pair[]{
                new Pair(StringDecoder.decode(""), StringDecoder.decode(isSingleMode() ? "" : ""))
        });
    }

    /**
     * Built fresh on each call, so it carries the search query and default title as they are at
     * call time.
     */
    public final LinkedHashMap extendedParams() {
        return MapsKt.linkedMapOf(new Pair[]{
                new Pair(StringDecoder.decode(""), this.searchQuery),
                new Pair(StringDecoder.decode(""), this.defaultTitle)
        });
    }
}
