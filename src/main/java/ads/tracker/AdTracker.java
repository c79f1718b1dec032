/*
 * Records each stage of one ad's life as an analytics event keyed by network and ad unit, and
 * forwards it to the listener the tracker was built with. The stages are load result, attach,
 * impression, click, watch progress with revenue, close and errors. The TimedLoadCallback
 * constructor wires an internal listener that hears load results, errors and impression starts.
 * The AdLoadCallback constructor wires an external listener that hears attach results, clicks,
 * closes and failures, and builds ad sessions. Attach, click, impression and coded errors also
 * raise per-placement integer counters kept in preferences, while watch progress adds revenue to a
 * stored total until it reaches a threshold. Until setAdInfo runs, events carry an empty key and a
 * null placement.
 */
package ads.tracker;

import android.view.ViewGroup;

import adsources.AdSourceRegistry;
import analytics.Analytics;
import analytics.RevenueData;
import analytics.RevenueTracker;

import app.context.AppContext;

import app.ads.AdLoadCallback;
import app.ads.TimedLoadCallback;

import events.EventCategory;

import config.AdConfig;

import app.errors.CodedException;
import app.errors.DetailedException;

import app.ads.callback.AdEventListener;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import listeners.InternalListener;

import app.ads2.AdLoaderBase;
import app.ads2.AdSession;

import model.AdInfo;

import observers.LifecycleObserver;

import prefs.PrefValue;

import adrequest.AdRequestParams;


import strings.StringDecoder;

import observers.ViewDetachObserver;
import androidx.fragment.app.FragmentActivity;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Events arrive through the AdEventCallback methods, and each one reads the shared adInfo, adKey
 * and timing fields at the moment it runs.
 */
public final class AdTracker implements AdEventCallback {
    /**
     * Holds the single property reference built in the static block, which reportImpression reads
     * next to its session-keyed preference write.
     */
    public static final KProperty[] delegates;
    /**
     * Stays null until setAdInfo is called, and every event method copes with null by sending a
     * null placement or ad unit id.
     */
    public AdInfo adInfo;
    /**
     * Built by setAdInfo as network, underscore, ad unit id, and passed as the first argument of
     * every track call in this class.
     */
    public String adKey;
    /**
     * Flipped once by handleLoaded so that only the first load callback registers a source and
     * reports a result.
     */
    public final AtomicBoolean handled;
    /**
     * Assigned outside this class: attach subtracts it from the current time to bucket the ad's
     * age, and reportResult subtracts requestTime from it to get the load duration.
     */
    public long loadTime;
    /**
     * Set only by the AdLoadCallback constructor and null otherwise.
     */
    public AdEventListener externalListener;
    /**
     * Set only by the TimedLoadCallback constructor and null otherwise.
     */
    public InternalListener internalListener;
    public long requestTime;
    /**
     * Sent with the attach event and used to format the preference key under which
     * reportImpression stores its timestamp.
     */
    public String sessionId;

    static {
        KProperty[] $delegates = new KProperty[1];
        MutablePropertyReference1Impl $delegate = new MutablePropertyReference1Impl(AdTracker.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        Reflection.mutableProperty1($delegate);
        $delegates[0] = $delegate;
        delegates = $delegates;
    }

    /**
     * With this constructor externalListener stays null, so attach, click, close and failure reach
     * no listener and createAdapter returns null.
     */
    public AdTracker(TimedLoadCallback internalListener) {
        this.adKey = "";
        this.handled = new AtomicBoolean(false);
        this.sessionId = "";
        this.internalListener = internalListener;
    }

    @Override
    public final void attach(Object host, boolean visible, AdLoaderBase loader) {
        if (host instanceof FragmentActivity) {
            ((FragmentActivity) host).getLifecycle().addObserver(new LifecycleObserver(this, loader, host));
        } else if (host instanceof ViewGroup) {
            ((ViewGroup) host).addOnAttachStateChangeListener(new ViewDetachObserver(loader, 2));
        }
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        AdConfig.instance.getClass();
        AdConfig adConfig = AdConfig.instance;
        String placementId = null;
        AdInfo adInfo = this.adInfo;
        if (adInfo != null) {
            placementId = adInfo.placement;
        }
        // Falls back to an empty placement so the counter key is never formatted from a null
        // placement.
        if (placementId == null) {
            placementId = "";
        }
        adConfig.getClass();
        Object tokenPrefix = PrefValue.TOKEN_PREFIX;
        // This counter has its own key per placement, defaults to 0 and is read, raised by one and
        // written back, so a stored 4 becomes 5.
        PrefValue intPref = new PrefValue(String.format(StringDecoder.decode(""), Arrays.copyOf(new Object[]{placementId}, 1)), 0);
        KProperty[] properties = AdConfig.properties;
        Number number = (Number) intPref.getPreference();
        int intValue = number.intValue() + 1;
        KProperty property = properties[0];
        intPref.setPreference(intValue);
        Analytics analytics = Analytics.instance;
        String key = this.adKey;
        long loadTime = this.loadTime;
        AdInfo info = this.adInfo;
        String sessionId = this.sessionId;
        analytics.getClass();
        Pair[] pairs = new Pair[4];
        pairs[0] = new Pair(StringDecoder.decode(""), info != null ? info.placement : null);
        pairs[1] = new Pair(StringDecoder.decode(""), Boolean.valueOf(visible));
        String elapsedKey = StringDecoder.decode("");
        // Age of the loaded ad. For example, a loadTime three minutes ago gives 180000 ms, which
        // is above 60000 and at most 300000, so the second bucket is chosen.
        long elapsed = System.currentTimeMillis() - loadTime;
        String bucket = "";
        // An unset loadTime of 0, or a current clock earlier than loadTime, takes this branch, and
        // an age over 35 minutes matches no later branch and keeps the initial value.
        if (loadTime <= 0 || elapsed <= 0) {
            bucket = "";
        } else {
            TimeUnit timeUnit = TimeUnit.MINUTES;
            if (elapsed <= timeUnit.toMillis(1)) {
                bucket = "";
            } else if (elapsed <= timeUnit.toMillis(5)) {
                bucket = "";
            } else if (elapsed <= timeUnit.toMillis(10)) {
                bucket = "";
            } else if (elapsed <= timeUnit.toMillis(15)) {
                bucket = "";
            } else if (elapsed <= timeUnit.toMillis(20)) {
                bucket = "";
            } else if (elapsed <= timeUnit.toMillis(25)) {
                bucket = "";
            } else if (elapsed <= timeUnit.toMillis(30) || elapsed <= timeUnit.toMillis(30)) {
                bucket = "";
            } else if (elapsed <= timeUnit.toMillis(35)) {
                bucket = "";
            }
        }
        // The chosen bucket string is passed through the decoder before it is stored as the value.
        pairs[2] = new Pair(elapsedKey, StringDecoder.decode(bucket));
        pairs[3] = new Pair(StringDecoder.decode(""), sessionId);
        // linkedMapOf keeps insertion order, so the first map carries placement, visibility, age
        // bucket and session in that order, while the second carries only the placement.
        LinkedHashMap linkedMap = MapsKt.linkedMapOf(pairs);
        Pair[] pairs2 = new Pair[1];
        pairs2[0] = new Pair(StringDecoder.decode(""), info != null ? info.placement : null);
        LinkedHashMap linkedMap2 = MapsKt.linkedMapOf(pairs2);
        AppContext.track(key, EventCategory.AD_ATTACH, linkedMap, linkedMap2, null, 36);
        // The external listener hears whether the ad was visible, together with the ad unit id,
        // after the event is tracked.
        AdEventListener adEventListener = this.externalListener;
        if (adEventListener != null) {
            AdInfo currentInfo = this.adInfo;
            adEventListener.onResult(visible, currentInfo != null ? currentInfo.adUnitId : null);
        }
    }

    @Override
    public final void reportClick() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        AdConfig.instance.getClass();
        AdConfig adConfig = AdConfig.instance;
        String placementId = null;
        AdInfo adInfo = this.adInfo;
        if (adInfo != null) {
            placementId = adInfo.placement;
        }
        if (placementId == null) {
            placementId = "";
        }
        adConfig.getClass();
        Object tokenPrefix = PrefValue.TOKEN_PREFIX;
        PrefValue intPref = new PrefValue(String.format(StringDecoder.decode(""), Arrays.copyOf(new Object[]{placementId}, 1)), 0);
        KProperty[] properties = AdConfig.properties;
        Number number = (Number) intPref.getPreference();
        int intValue = number.intValue() + 1;
        KProperty property = properties[3];
        intPref.setPreference(intValue);
        Analytics analytics = Analytics.instance;
        String key = this.adKey;
        AdInfo info = this.adInfo;
        analytics.getClass();
        Pair[] pairs = new Pair[1];
        pairs[0] = new Pair(StringDecoder.decode(""), info != null ? info.placement : null);
        LinkedHashMap linkedMap = MapsKt.linkedMapOf(pairs);
        AppContext.track(key, EventCategory.AD_CLICK, linkedMap, linkedMap, null, 36);
        AdEventListener adEventListener = this.externalListener;
        if (adEventListener != null) {
            adEventListener.onAdClick();
        }
    }

    @Override
    public final void reportFailure(int code, String message) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        AdEventListener adEventListener = this.externalListener;
        if (adEventListener != null) {
            adEventListener.onError(code, message);
        }
    }

    @Override
    public final void reportImpression() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        AdConfig.instance.getClass();
        AdConfig adConfig = AdConfig.instance;
        String placementId = null;
        AdInfo adInfo = this.adInfo;
        if (adInfo != null) {
            placementId = adInfo.placement;
        }
        if (placementId == null) {
            placementId = "";
        }
        adConfig.getClass();
        Object tokenPrefix = PrefValue.TOKEN_PREFIX;
        PrefValue intPref = new PrefValue(String.format(StringDecoder.decode(""), Arrays.copyOf(new Object[]{placementId}, 1)), 0);
        KProperty[] properties = AdConfig.properties;
        Number number = (Number) intPref.getPreference();
        int intValue = number.intValue() + 1;
        KProperty property = properties[1];
        intPref.setPreference(intValue);
        Analytics analytics = Analytics.instance;
        String key = this.adKey;
        AdInfo info = this.adInfo;
        analytics.getClass();
        Pair[] pairs = new Pair[1];
        pairs[0] = new Pair(StringDecoder.decode(""), info != null ? info.placement : null);
        LinkedHashMap linkedMap = MapsKt.linkedMapOf(pairs);
        AppContext.track(key, EventCategory.AD_IMPRESSION, linkedMap, linkedMap, null, 36);
        // The key is formatted from sessionId, so impressions in different sessions write
        // different timestamps in epoch milliseconds.
        app.prefs.PrefValue longPref = new app.prefs.PrefValue(String.format(StringDecoder.decode(""), Arrays.copyOf(new Object[]{this.sessionId}, 1)), 0L);
        KProperty delegate = delegates[0];
        longPref.writeValue(System.currentTimeMillis());
        // Runs after the timestamp is written, so the internal listener is notified only once the
        // impression time is stored.
        InternalListener internalListener = this.internalListener;
        if (internalListener != null) {
            internalListener.onRequestStart();
        }
    }

    @Override
    public final void reportWatchProgress(String network, String adUnit, String title, long cpm, int progress) {
        // For example, a cpm of 2500000 gives a revenue of 2.5.
        double revenue = cpm / 1000000.0d;
        StringDecoder.decode("");
        StringDecoder.decode("");
        String key = this.adKey;
        Analytics analytics = Analytics.instance;
        AdInfo adInfo = this.adInfo;
        analytics.getClass();
        // The progress event carries only this call's revenue, not the running total.
        AppContext.track(key, EventCategory.AD_WATCH_PROGRESS, null, null, new RevenueData(revenue, adUnit, adInfo, progress, title, network), 28);
        RevenueTracker.instance.getClass();
        RevenueTracker.instance.getClass();
        Long zero = Long.valueOf(0L);
        // The default of 0L decodes as 0.0 through longBitsToDouble, so the first read starts the
        // total from zero.
        app.prefs.PrefValue longPref = new app.prefs.PrefValue(StringDecoder.decode(""), zero);
        KProperty[] properties = RevenueTracker.properties;
        KProperty property = properties[0];
        // Accumulated revenue is stored as raw double bits and reported once it reaches 0.01.
        double total = Double.longBitsToDouble(((Number) longPref.readValue()).longValue()) + revenue;
        // For example, a stored 0.004 plus 0.003 gives 0.007, which is stored; a later 0.005 then
        // gives 0.012, which is reported once as revenue and resets the store to zero.
        if (total >= 0.01d) {
            KProperty resetProperty = properties[0];
            longPref.writeValue(zero);
            AppContext.track(key, EventCategory.AD_REVENUE, null, null, new RevenueData(network, adInfo, adUnit, progress, title, total), 28);
        } else {
            // Storing the raw bits keeps the exact double value in a preference that holds a long.
            long totalBits = Double.doubleToRawLongBits(total);
            KProperty storeProperty = properties[0];
            longPref.writeValue(totalBits);
        }
    }

    @Override
    public final void reportClose() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        String key = this.adKey;
        Analytics analytics = Analytics.instance;
        AdInfo adInfo = this.adInfo;
        analytics.getClass();
        Pair[] pairs = new Pair[1];
        pairs[0] = new Pair(StringDecoder.decode(""), adInfo != null ? adInfo.placement : null);
        LinkedHashMap linkedMap = MapsKt.linkedMapOf(pairs);
        AppContext.track(key, EventCategory.AD_CLOSE, linkedMap, linkedMap, null, 36);
        AdEventListener adEventListener = this.externalListener;
        if (adEventListener != null) {
            adEventListener.onAdClosed();
        }
    }

    @Override
    public final void handleLoaded(AdLoaderBase adSource) {
        if (!this.handled.getAndSet(true)) {
            AdSourceRegistry.instance.getClass();
            AdSourceRegistry.instance.register(adSource.getAdConfig().placement, adSource);
            boolean ready = adSource.ready;
            AdInfo adInfo = this.adInfo;
            // Success is taken from the source's ready flag, and isFallback is always true on this
            // path.
            reportResult(ready, true, adInfo != null ? adInfo.adUnitId : null);
        }
    }

    /**
     * Only CodedException raises the per-placement error counter and is checked first.
     * DetailedException gets its own event with a position, and any other throwable is tracked
     * nowhere but still reaches the internal listener.
     */
    public final void reportError(Throwable error) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        error.getMessage();
        AdConfig.instance.getClass();
        AdConfig adConfig = AdConfig.instance;
        String placementId = null;
        AdInfo adInfo = this.adInfo;
        if (adInfo != null) {
            placementId = adInfo.placement;
        }
        if (placementId == null) {
            placementId = "";
        }
        adConfig.getClass();
        boolean coded = error instanceof CodedException;
        if (coded) {
            Object tokenPrefix = PrefValue.TOKEN_PREFIX;
            PrefValue intPref = new PrefValue(String.format(StringDecoder.decode(""), Arrays.copyOf(new Object[]{placementId}, 1)), 0);
            KProperty[] properties = AdConfig.properties;
            Number number = (Number) intPref.getPreference();
            int intValue = number.intValue() + 1;
            KProperty property = properties[2];
            intPref.setPreference(intValue);
        }
        Analytics analytics = Analytics.instance;
        String key = this.adKey;
        AdInfo info = this.adInfo;
        analytics.getClass();
        if (coded) {
            Pair[] pairs = new Pair[3];
            pairs[0] = new Pair(StringDecoder.decode(""), info != null ? info.placement : null);
            pairs[1] = new Pair(StringDecoder.decode(""), ((CodedException) error).code);
            pairs[2] = new Pair(StringDecoder.decode(""), error.getMessage());
            LinkedHashMap linkedMap = MapsKt.linkedMapOf(pairs);
            Pair[] pairs2 = new Pair[3];
            pairs2[0] = new Pair(StringDecoder.decode(""), error.getMessage());
            // The coded branch has no position to report, so 0 fills that slot in the second map.
            pairs2[1] = new Pair(StringDecoder.decode(""), 0);
            pairs2[2] = new Pair(StringDecoder.decode(""), info != null ? info.placement : null);
            LinkedHashMap linkedMap2 = MapsKt.linkedMapOf(pairs2);
            AppContext.track(key, EventCategory.AD_ERROR, linkedMap, linkedMap2, null, 36);
        } else if (error instanceof DetailedException) {
            Pair[] pairs3 = new Pair[3];
            pairs3[0] = new Pair(StringDecoder.decode(""), info != null ? info.placement : null);
            DetailedException detailedException = (DetailedException) error;
            pairs3[1] = new Pair(StringDecoder.decode(""), detailedException.code);
            pairs3[2] = new Pair(StringDecoder.decode(""), error.getMessage());
            LinkedHashMap linkedMap3 = MapsKt.linkedMapOf(pairs3);
            Pair[] pairs4 = new Pair[3];
            pairs4[0] = new Pair(StringDecoder.decode(""), error.getMessage());
            pairs4[1] = new Pair(StringDecoder.decode(""), detailedException.position);
            pairs4[2] = new Pair(StringDecoder.decode(""), info != null ? info.placement : null);
            LinkedHashMap linkedMap4 = MapsKt.linkedMapOf(pairs4);
            AppContext.track(key, EventCategory.AD_ERROR_DETAIL, linkedMap3, linkedMap4, null, 36);
        }
        InternalListener internalListener = this.internalListener;
        if (internalListener != null) {
            // Reached for every error type, including ones that produced no analytics event.
            internalListener.onError(error);
        }
    }

    /**
     * Tracks the load result with a duration bucket, then forwards success, the fallback flag and
     * the request id to the internal listener.
     */
    public final void reportResult(boolean success, boolean isFallback, String requestId) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        Analytics analytics = Analytics.instance;
        String key = this.adKey;
        long requestTime = this.requestTime;
        long loadTime = this.loadTime;
        AdInfo adInfo = this.adInfo;
        analytics.getClass();
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair(StringDecoder.decode(""), adInfo != null ? adInfo.placement : null);
        String durationKey = StringDecoder.decode("");
        // For example, requestTime 1000 and loadTime 9500 give 8500 ms, which is above 5000 and at
        // most 15000, so the value is "8" whole seconds.
        long duration = loadTime - requestTime;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // A duration of 5 seconds or less, which includes a negative one when loadTime is unset,
        // takes the first label; anything over 15 seconds takes the third.
        pairs[1] = new Pair(durationKey, duration <= timeUnit.toMillis(5) ? StringDecoder.decode("") : duration <= timeUnit.toMillis(15) ? String.valueOf(duration / 1000) : StringDecoder.decode(""));
        pairs[2] = new Pair(StringDecoder.decode(""), Boolean.valueOf(success));
        LinkedHashMap linkedMap = MapsKt.linkedMapOf(pairs);
        Pair[] pairs2 = new Pair[1];
        pairs2[0] = new Pair(StringDecoder.decode(""), adInfo != null ? adInfo.placement : null);
        LinkedHashMap linkedMap2 = MapsKt.linkedMapOf(pairs2);
        AppContext.track(key, EventCategory.AD_RESULT, linkedMap, linkedMap2, null, 36);
        InternalListener internalListener = this.internalListener;
        if (internalListener != null) {
            internalListener.onResult(success, isFallback, requestId);
        }
    }

    /**
     * Asks the external listener to build a session for the request and points the session's
     * tracker back here so its events reach this object. The result is null when there is no
     * external listener or when it builds nothing.
     */
    public final AdSession createAdapter(AdRequestParams params) {
        AdSession session;
        AdEventListener adEventListener = this.externalListener;
        if (adEventListener != null) {
            session = adEventListener.buildAdView(params);
        } else {
            session = null;
        }
        if (session != null) {
            session.tracker = this;
        }
        return session;
    }

    public final void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
        // Concatenating a null in Java yields "null", so a null adInfo gives the key "null_null",
        // while network n and unit u give "n_u".
        this.adKey = (adInfo != null ? adInfo.network : null) + "_" + (adInfo != null ? adInfo.adUnitId : null);
    }

    /**
     * With this constructor internalListener stays null, so load results, errors and impression
     * starts reach no listener.
     */
    public AdTracker(AdLoadCallback loadCallback) {
        this.adKey = "";
        this.handled = new AtomicBoolean(false);
        this.sessionId = "";
        this.externalListener = loadCallback;
    }
}
