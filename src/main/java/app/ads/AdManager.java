/*
 * Starts ad loads and ad displays for named placements and logs an analytics message at three
 * stages of each. loadAdInternal logs stage 0 and wraps the caller's listener in a
 * TimedLoadCallback, which logs stage 1 on the load result. It then hands the request to
 * AdSourceRegistry after RequestLimiter.checkLimit. showAd wraps its listener in an
 * AdLoadCallback, which logs stage 2 on the display result, places that inside an AdTracker and
 * binds the target object through the placement's loader. All three stages read the one
 * messageTable that the constructor fills.
 */
package app.ads;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.ads.callback.AdShowListener;
import com.prilaria.tools.all.R;
import com.prilaria.tools.all.core.DocumentManagerApp;

import app.ads2.AdLoaderBase;
import app.errors.NamedException;
import ads.AdErrorCode;
import adsources.AdSourceRegistry;
import adsources.ConfigHolder;
import ads.tracker.AdTracker;
import app.requestlimit.RequestLimiter;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import strings.StringDecoder;
import analytics.AnalyticsLogger;
import events.EventCategory;
import app.context.AppContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AdManager {

    /**
     * Maps a placement key to a map from stage index 0, 1 or 2 to the message logged at that
     * stage; a missing key or index logs nothing.
     */
    public final HashMap messageTable;
    public static final AdManager shared = AdManagerHolder.defaultManager;

    /** Bit 8 of {@code i} replaces {@code map} with null. */
    public static void loadAdWithDefaults(AdManager adManager, FragmentActivity activity, String placementName, AdLoadListener callback,
            LinkedHashMap map, int i) {
        // The timer is always null here, so TimedLoadCallback adds no elapsed-time entry; with i =
        // 8, stages 0 and 1 are logged with null params.
        adManager.loadAdInternal(activity, placementName, callback, (i & 8) != 0 ? null : map, null);
    }

    /** Bits 8, 16 and 32 of {@code i2} select the default layout, the app context and no parameters. */
    public static void showAd(AdManager adManager, Object obj, String str, AdShowListener listener,
            int i, FragmentActivity hostActivity, LinkedHashMap linkedHashMap, int i2) {
        Context currentActivity;
        // Example: i2 = 24 sets bits 8 and 16, so the layout becomes R.layout.ah and the context
        // comes from AppContext, while linkedHashMap is kept because bit 32 is clear.
        if ((i2 & 8) != 0) {
            i = R.layout.ah;
        }
        if ((i2 & 16) != 0) {
            DocumentManagerApp.appState.getClass();
            currentActivity = AppContext.getContext();
        } else {
            currentActivity = hostActivity;
        }
        if ((i2 & 32) != 0) {
            linkedHashMap = null;
        }
        adManager.getClass();
        AdLoadCallback adLoadCallback = new AdLoadCallback(currentActivity, i, adManager, str, linkedHashMap, listener);
        ConfigHolder.instance.getClass();
        AdSourceRegistry.instance.getClass();
        AdSourceRegistry registry = AdSourceRegistry.instance;
        registry.getClass();
        AdTracker tracker = new AdTracker(adLoadCallback);
        // With no loader for the placement, the failure is reported through the tracker and the
        // method returns before any binding.
        AdLoaderBase loader = registry.find(str, true);
        if (loader == null) {
            tracker.reportFailure(AdErrorCode.LOADER_NOT_FOUND.code, StringDecoder.decode(""));
            return;
        }
        tracker.setAdInfo(loader.getAdConfig());
        tracker.sessionId = str;
        // A non-blank adKey already on the tracker is kept; only a blank one is replaced by the
        // placement name.
        if (StringsKt.isBlank(tracker.adKey)) {
            tracker.adKey = str;
        }
        long startTime = loader.startTime;
        long lastUpdate = loader.lastUpdate;
        tracker.requestTime = startTime;
        tracker.loadTime = lastUpdate;
        loader.bindView(obj, tracker);
    }

    /**
     * Registers 23 message sets; because messageTable is a HashMap, a later call with a key equal
     * to an earlier one replaces that entry.
     */
    public AdManager() {
        this.messageTable = new HashMap<>();
        registerMessages(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), "");
        registerMessages("", StringDecoder.decode(""), StringDecoder.decode(""), "");
        registerMessages("", StringDecoder.decode(""), StringDecoder.decode(""), "");
        registerMessages("", StringDecoder.decode(""), StringDecoder.decode(""), "");
        registerMessages("", StringDecoder.decode(""), StringDecoder.decode(""), "");
        registerMessages("", StringDecoder.decode(""), StringDecoder.decode(""), "");
        registerMessages("", StringDecoder.decode(""), StringDecoder.decode(""), "");
        registerMessages("", StringDecoder.decode(""), StringDecoder.decode(""), "");
        registerMessages("", StringDecoder.decode(""), StringDecoder.decode(""), "");
        registerMessages("", StringDecoder.decode(""), StringDecoder.decode(""), "");
        registerMessages("", StringDecoder.decode(""), StringDecoder.decode(""), "");
        registerMessages("", StringDecoder.decode(""), StringDecoder.decode(""), "");
        registerMessages("", StringDecoder.decode(""), StringDecoder.decode(""), "");
        registerMessages("", StringDecoder.decode(""), StringDecoder.decode(""), "");
        registerMessages("", StringDecoder.decode(""), StringDecoder.decode(""), "");
        registerMessages("", StringDecoder.decode(""), StringDecoder.decode(""), "");
        registerMessages("", StringDecoder.decode(""), StringDecoder.decode(""), "");
        registerMessages("", StringDecoder.decode(""), StringDecoder.decode(""), "");
        registerMessages("", StringDecoder.decode(""), StringDecoder.decode(""), "");
        registerMessages("", StringDecoder.decode(""), StringDecoder.decode(""), "");
        registerMessages("", StringDecoder.decode(""), StringDecoder.decode(""), "");
        registerMessages("", StringDecoder.decode(""), StringDecoder.decode(""), "");
        registerMessages("", StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
    }

    /**
     * str is the table key and str2, str3 and str4 become the messages for stages 0, 1 and 2; each
     * call builds a fresh inner map, so re-registering a key drops all three old messages.
     */
    public final void registerMessages(String str, String str2, String str3, String str4) {
        HashMap<Integer, String> messageMap = new HashMap<>();
        messageMap.put(0, str2);
        messageMap.put(1, str3);
        messageMap.put(2, str4);
        messageTable.put(str, messageMap);
    }

    public final void loadAdInternal(FragmentActivity activity, String placementName, AdLoadListener callback, LinkedHashMap responseParams, TimestampHolder timer) {
        // Stage 0 is logged before validation, so even a null or blank name is looked up; HashMap
        // accepts a null key.
        appendErrorMessage(placementName, 0, responseParams);
        if (timer != null) {
            // Overwrites any time the TimestampHolder recorded when constructed, so elapsed time
            // counts from this call.
            timer.startMillis = System.currentTimeMillis();
        }

        TimedLoadCallback mappedCallback = new TimedLoadCallback(callback, this, placementName, timer, responseParams);
        ConfigHolder configHolder = ConfigHolder.instance;
        configHolder.getClass();
        boolean isEmpty;
        if (placementName == null) {
            isEmpty = true;
        } else {
            isEmpty = StringsKt.isBlank(placementName);
        }

        if (isEmpty) {
            NamedException exception = new NamedException(AdErrorCode.EMPTY_PLACEMENT);
            // Both failure paths call onError then onFailure, in that order, and neither logs
            // stage 1, which TimedLoadCallback logs only on onResult.
            mappedCallback.onError(exception);
            mappedCallback.onFailure(exception);
        } else {
            try {
                RequestLimiter.appContext.getClass();
                // checkLimit sits inside the try, so a throw from it takes the same failure path
                // as a throw from the registry and no load starts.
                RequestLimiter.shared.checkLimit();
                AdSourceRegistry.instance.getClass();
                AdSourceRegistry.instance.load(activity, placementName, mappedCallback);
            } catch (Throwable exception) {
                mappedCallback.onError(exception);
                mappedCallback.onFailure(exception);
                // If fallbackKey was never set, this throws after the listener has already been
                // told of the failure, and nothing is tracked.
                String crashKey = configHolder.fallbackKey;
                if (crashKey == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    throw null;
                }
                AppContext.track(crashKey, EventCategory.ADS, null, null, null, 60);
            }
        }
    }

    public final void appendErrorMessage(String messageKey, int argIndex, LinkedHashMap params) {
        // Example: key K registered with messages a, b and c and argIndex 1 logs b with params; an
        // unknown K or a null message logs nothing.
        Map messageList = (Map) messageTable.get(messageKey);
        if (messageList == null) {
            return;
        }
        String message = (String) messageList.get(argIndex);
        if (message != null) {
            AnalyticsLogger.log(message, EventCategory.ADS, params, 8);
        }
    }
}
