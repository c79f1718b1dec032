/*
 * Records app events in a local Room event store and forwards them to Facebook App Events,
 * Firebase Analytics, Singular and Adjust. Tracking calls go through launchTrack, which applies
 * the remote blocked list and an optional once-only flag, then launches an UploadCoroutine on the
 * IO scope. trackEventInternal saves every category except the two UNSAVED ones through sendEvent
 * and saveEvent, then reports to the SDKs; REVENUE events also update running revenue totals and
 * milestone events. sendIfAllowed sends a HEARTBEAT no more often than a configured interval plus
 * random jitter. init must run before the load methods, because it sets the config sources they
 * read.
 */
package analytics;

import android.app.Application;
import android.os.Bundle;
import android.provider.Settings;

import adrevenue.RevenueEvent;
import adrevenue.RevenueType;
import f7.AttributionConstants;
import app.balance.Adjuster;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.facebook.appevents.AppEventsLogger;
import com.prilaria.tools.all.event.room.EventDatabase;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.singular.sdk.Singular;
import com.singular.sdk.SingularAdData;

import app.context.AppContext;
import callbacks.ContextCallback;
import ci.AppConfig;

import events.EventCategory;
import eventstore.AnalyticsEvent;
import eventstore.EventDao;

import java.math.BigDecimal;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import metrics.model.AdConfig;
import metrics.model.AdRequestContext;
import metrics.model.ConfigStore;
import metrics.model.DoubleValue;
import metrics.Reporter;
import metrics.model.StringFloatPair;

import app.model.AnchoredItems;

import org.json.JSONArray;
import org.json.JSONObject;

import app.prefs.PrefValue;
import app.remoteconfig.RemoteConfigFetcher;
import app.request.ResourceHolder;
import app.request.QueryTask;
import strings.StringDecoder;
import support.TrackerCompanion;

import trackers.TrackerHolder;
import app.events.upload.EventUploader;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.random.RandomKt;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


public final class AnalyticsTracker implements Reporter {
    /**
     * Six Kotlin property references, built once in the static initializer.
     */
    public static final KProperty[] properties;
    public static final TrackerCompanion Companion;
    /**
     * Shared tracker taken from LoggerHolder.logger when the class loads, not built in this class.
     */
    public static final AnalyticsTracker instance;
    /**
     * This and the next five strings are null until init assigns them; the load methods throw if
     * their source is still null.
     */
    public String baseConfig;
    public String blockedListSource;
    public String timingConfigSource;
    public String ruleConfigSource;
    public String rawConfig;
    public String firstLaunchEvent;
    /**
     * Created in init; while it is null, reportToFacebook makes no Facebook calls.
     */
    public AppEventsLogger facebookLogger;
    public ContextCallback listener;
    /**
     * Built in init from this tracker and reporter. While it is null, a REVENUE event is reported
     * to Facebook as a purchase directly, and the accumulation and milestone steps are skipped.
     */
    public AdRequestContext corrector;
    public TrackerHolder trackerHolder;
    /**
     * Receives EventUploader markers from enqueueFlushMarker. The queue has no capacity bound, so
     * adding to it never blocks.
     */
    public final LinkedBlockingQueue<EventUploader> pendingEvents = new LinkedBlockingQueue<>();
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    /**
     * Counts events saved since the last marker; sendEvent resets it once it reaches 50.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);
    /**
     * Event names read by loadBlockedEvents; launchTrack and sendIfAllowed drop any name found
     * here.
     */
    public final ArrayList<String> blockedEvents = new ArrayList<>();
    /**
     * This and the next two fields hold the last JSON applied successfully. A loader skips parsing
     * when the fetched value equals it, and retries next time after a failure, since the field is
     * written only on success.
     */
    public String lastBlockedListJson = "";
    public String lastTimingJson = "";
    public String lastRuleJson = "";
    /**
     * width is the heartbeat interval in minutes and height is the maximum random jitter in
     * minutes; the defaults 720 and 30 mean 12 hours plus up to 29 minutes.
     */
    public Dimension timingConfig = new Dimension(720, 30);
    public AnchoredItems ruleConfig = new AnchoredItems(null, null);
    public final PrefValue lastSentTimestamp = new PrefValue(StringDecoder.decode(""), 0L);
    /**
     * Minimum gap in milliseconds between heartbeats; it starts at 720 minutes, which is
     * 43,200,000 ms, without jitter.
     */
    public long nextAllowedTime = TimeUnit.MINUTES.toMillis(timingConfig.width);
    /**
     * Wraps this tracker; its owner field leads back here, and Facebook calls use that owner's
     * facebookLogger.
     */
    public final PurchaseLogger reporter = new PurchaseLogger(this);

    static {
        KProperty[] delegatedProperties = new KProperty[6];
        delegatedProperties[0] = new MutablePropertyReference1Impl(AnalyticsTracker.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        delegatedProperties[1] = new MutablePropertyReference1Impl(AnalyticsTracker.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        delegatedProperties[2] = new PropertyReference1Impl(AnalyticsTracker.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        delegatedProperties[3] = new MutablePropertyReference1Impl(AnalyticsTracker.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        delegatedProperties[4] = new MutablePropertyReference1Impl(AnalyticsTracker.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        delegatedProperties[5] = new MutablePropertyReference1Impl(AnalyticsTracker.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        properties = delegatedProperties;
        Companion = new TrackerCompanion();
        // Runs after the property references and Companion exist, so LoggerHolder can use them.
        instance = LoggerHolder.logger;
    }

    /**
     * Builds an AnalyticsEvent from the name, the category's label and code, the current time, the
     * parameters and any revenue data, and stores it with saveEvent. It is a suspend state
     * machine: label 0 builds and saves, and label 1 resumes after a suspended save. Both paths
     * then update eventCounter.
     */
    public static final Object sendEvent(AnalyticsTracker tracker, String eventName, EventCategory category,
            LinkedHashMap params, LinkedHashMap extraParams, RevenueEvent revenueEvent, Continuation continuation) {
        try {
            AnalyticsTracker current = tracker;
            InitContinuation frame;
            resume: {
                // A frame of this type with the sign bit set in its label is a resumption:
                // clearing the bit reuses the saved state, and anything else gets a new frame.
                if (continuation instanceof InitContinuation) {
                    frame = (InitContinuation) continuation;
                    int label = frame.label;
                    if ((label & 0x80000000) != 0) {
                        frame.label = label - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                frame = new InitContinuation(tracker, continuation);
            }
            Object result = frame.result;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.label;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                // Restores the tracker stored before the save suspended.
                current = frame.savedTracker;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                String categoryLabel = category.label;
                String categoryCode = category.code;
                long currentTimeMillis = System.currentTimeMillis();
                AnalyticsEvent event = new AnalyticsEvent(0L, eventName, categoryLabel, currentTimeMillis, categoryCode);
                JSONObject json = new JSONObject();
                JSONObject extraJson = new JSONObject();
                // Numbered keys keep only the value and drop the original key name. For example,
                // params a..g give values of a..e under the numbered keys 1 to 5, and f and g
                // under their own names in the nested object. Values pass through String.valueOf,
                // so a null value becomes "null".
                if (params != null) {
                    // the first five parameters get numbered keys, the rest go into the nested object
                    Iterator iterator = params.keySet().iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object key = iterator.next();
                        int position = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String name = (String) key;
                        if (index < 5) {
                            json.put(StringDecoder.decode("") + position, String.valueOf(params.get(name)));
                        } else {
                            extraJson.put(name, String.valueOf(params.get(name)));
                        }
                        index = position;
                    }
                }
                // extraParams always go into the nested object; if one shares a key with a sixth
                // or later param, put replaces that param's value.
                if (extraParams != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) extraParams.entrySet()) {
                        extraJson.put((String) entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
                // The nested object is attached only when it has at least one entry.
                if (extraJson.length() != 0) {
                    json.put(StringDecoder.decode(""), extraJson);
                }
                // A record with no parameters stores an empty string rather than "{}".
                event.params = json.length() == 0 ? "" : json.toString();
                // Revenue fields are copied only when a revenue event is given; otherwise the
                // AnalyticsEvent defaults stay.
                if (revenueEvent != null) {
                    event.revenue = revenueEvent.getValue();
                    event.network = revenueEvent.getNetwork();
                    event.currency = revenueEvent.getCurrency();
                    event.precision = revenueEvent.getPrecision();
                    event.adFormat = revenueEvent.getAdFormat();
                }
                // The tracker and label are saved before the call so that a resumed frame
                // continues at label 1.
                frame.savedTracker = tracker;
                frame.label = 1;
                if (tracker.saveEvent(event, frame) == suspended) {
                    return suspended;
                }
            }
            AtomicInteger counter = current.eventCounter;
            // Both the direct path and the resumed path reach this point. For example, the 50th
            // save makes addAndGet return 50, enqueues one marker and resets the count to 0.
            if (counter.addAndGet(1) >= 50) {
                current.enqueueFlushMarker();
                counter.set(0);
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Rethrows any throwable unchanged without declaring it.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Bit value 2 in mask means the category was omitted and becomes DEFAULT; bit value 8 means
     * params were omitted and become null. For example, mask 10 gives DEFAULT and null params.
     * once is always false here, with no extra params or revenue.
     */
    public static void launchTrackWithDefaults$default(AnalyticsTracker analyticsTracker, String str, EventCategory eventCategory, LinkedHashMap params, int mask) {
        analyticsTracker.launchTrack(str, (mask & 2) != 0 ? EventCategory.DEFAULT : eventCategory, false, (mask & 8) != 0 ? null : params, null, null);
    }

    /**
     * This wrapper and the four five-argument wrappers below forward their arguments unchanged to
     * launchTrackWithDefaults$default.
     */
    public static void logEvent(AnalyticsTracker analyticsTracker, String str, EventCategory eventCategory, LinkedHashMap params, int mask) {
        launchTrackWithDefaults$default(analyticsTracker, str, eventCategory, params, mask);
    }

    public static void logResult(AnalyticsTracker analyticsTracker, String str, EventCategory eventCategory, LinkedHashMap params, int mask) {
        launchTrackWithDefaults$default(analyticsTracker, str, eventCategory, params, mask);
    }

    public static void track(AnalyticsTracker analyticsTracker, String str, EventCategory eventCategory, LinkedHashMap params, int mask) {
        launchTrackWithDefaults$default(analyticsTracker, str, eventCategory, params, mask);
    }

    public static void trackWithDefaults(AnalyticsTracker analyticsTracker, String str, EventCategory eventCategory, LinkedHashMap params, int mask) {
        launchTrackWithDefaults$default(analyticsTracker, str, eventCategory, params, mask);
    }

    public static void trackEvent(AnalyticsTracker analyticsTracker, String str, EventCategory eventCategory, LinkedHashMap params, int mask) {
        launchTrackWithDefaults$default(analyticsTracker, str, eventCategory, params, mask);
    }

    /**
     * Suspending form with no params, extra params or revenue; sendIfAllowed uses it for the
     * heartbeat.
     */
    public static Object trackEvent(AnalyticsTracker analyticsTracker, String str, EventCategory eventCategory, Continuation continuation) {
        return analyticsTracker.trackEventInternal(str, eventCategory, null, null, null, continuation);
    }

    /**
     * Last heartbeat time in epoch milliseconds; it is 0 before the first heartbeat is written, so
     * the first check is always due.
     */
    public final long getLastSentTime() {
        return ((Number) lastSentTimestamp.readValue()).longValue();
    }

    /**
     * Picks a whole number of minutes in [0, height), seeded with the current time, and returns it
     * in milliseconds. For example, height 30 gives at most 29 minutes, which is 1,740,000 ms. A
     * height of 0 or less returns 0 because nextInt needs a positive bound.
     */
    public final long randomDelayMillis() {
        int height;
        long delay;
        height = timingConfig.height;
        if (height <= 0) {
            delay = 0;
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            delay = TimeUnit.MINUTES.toMillis(RandomKt.Random(currentTimeMillis).nextInt(height));
        }
        return delay;
    }

    /**
     * Inserts the event through a QueryTask inside a Room transaction. A null event returns Unit
     * without touching the database. On resumption at label 1, it only rethrows a failure and
     * returns Unit.
     */
    public final Object saveEvent(AnalyticsEvent analyticsEvent, Continuation continuation) {
        EventContinuation frame;
        resume: {
            if (continuation instanceof EventContinuation) {
                frame = (EventContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new EventContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        Unit unit = Unit.INSTANCE;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            if (analyticsEvent != null) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                analyticsEvent.toString();
                // The database is created lazily on first access.
                EventDatabase database = (EventDatabase) EventDatabase.lazyInstance.getValue();
                frame.label = 1;
                EventDao dao = database.getEventDao();
                Object saved = RoomDatabaseKt.withTransaction(dao.db, new QueryTask(6, dao, analyticsEvent), frame);
                // Returns the suspension marker so the caller's frame resumes later.
                if ((saved != suspended ? unit : saved) == suspended) {
                    return suspended;
                }
            }
        }
        return unit;
    }

    /**
     * Sends the heartbeat event if the name is not blocked and enough time has passed since the
     * stored send time. It then stores the new send time.
     */
    public final Object sendIfAllowed(Continuation continuation) {
        DrainContinuation frame;
        resume: {
            if (continuation instanceof DrainContinuation) {
                frame = (DrainContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new DrainContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        Unit unit = Unit.INSTANCE;
        AnalyticsTracker current;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            current = frame.savedTracker;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            String eventName = StringDecoder.decode("");
            // A blocked heartbeat sends nothing and leaves both the timestamp and the interval
            // unchanged.
            if (blockedEvents.contains(eventName)) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                return unit;
            }
            // not due yet: the next send time is only formatted for the log
            if (System.currentTimeMillis() - getLastSentTime() < nextAllowedTime) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                int intervalMinutes = timingConfig.width;
                StringDecoder.decode("");
                TimeUnit.MILLISECONDS.toMinutes(nextAllowedTime);
                StringDecoder.decode("");
                Format format = new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
                long nextTime = getLastSentTime() + nextAllowedTime;
                format.format(Long.valueOf(nextTime));
                return unit;
            }
            // The next gap is chosen before the event is sent. For example, width 720 and a jitter
            // of 12 minutes give 43,200,000 + 720,000 = 43,920,000 ms.
            long intervalMillis = TimeUnit.MINUTES.toMillis(timingConfig.width);
            nextAllowedTime = randomDelayMillis() + intervalMillis;
            EventCategory eventCategory = EventCategory.HEARTBEAT;
            frame.savedTracker = this;
            frame.label = 1;
            if (trackEvent(this, eventName, eventCategory, frame) == suspended) {
                return suspended;
            }
            current = this;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // The timestamp is written only after trackEvent completes, so if it throws, the next call
        // retries at once even though nextAllowedTime has already changed.
        current.lastSentTimestamp.writeValue(Long.valueOf(currentTimeMillis));
        StringDecoder.decode("");
        StringDecoder.decode("");
        Format format = new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        long nextTime = current.getLastSentTime() + current.nextAllowedTime;
        format.format(Long.valueOf(nextTime));
        StringDecoder.decode("");
        return unit;
    }

    /**
     * The blocked check comes first, so a blocked event never uses up its once-only flag. With
     * once set, a PrefValue keyed by the event name is flipped to true before the coroutine
     * starts. Later calls with the same name are then dropped, even if that upload fails.
     */
    public final void launchTrack(String str, EventCategory eventCategory, boolean once, LinkedHashMap<String, Object> params, LinkedHashMap<String, Object> extraParams, RevenueEvent revenueEvent) {
        if (this.blockedEvents.contains(str)) {
            StringDecoder.decode("");
            StringDecoder.decode("");
        } else {
            boolean alreadyPending = true;
            if (once) {
                PrefValue pref = new PrefValue(str, Boolean.FALSE);
                if (!((Boolean) pref.readValue()).booleanValue()) {
                    pref.writeValue(Boolean.TRUE);
                    alreadyPending = false;
                }
            } else {
                alreadyPending = false;
            }
            if (alreadyPending) {
                StringDecoder.decode("");
                StringDecoder.decode("");
            } else {
                UploadCoroutine block = new UploadCoroutine(this, str, eventCategory, params, extraParams, revenueEvent, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
            }
        }
    }

    /**
     * With revenue, it fills a bundle from the revenue fields. withEvent logs a valued Facebook
     * event named after the network name, or after str when that name is blank. withPurchase logs
     * a purchase only for a positive value. Without revenue and with withEvent, it logs a plain
     * event named str with an empty bundle.
     */
    public final void reportToFacebook(String str, RevenueEvent revenueEvent, boolean withPurchase, boolean withEvent) {
        Bundle bundle = new Bundle();
        PurchaseLogger purchaseLogger = this.reporter;
        if (revenueEvent != null) {
            bundle.putInt(StringDecoder.decode(""), 1);
            bundle.putString(StringDecoder.decode(""), revenueEvent.getCurrency());
            bundle.putString(StringDecoder.decode(""), StringDecoder.decode("") + revenueEvent.getPlacement() + "_" + revenueEvent.getId());
            bundle.putString(StringDecoder.decode(""), revenueEvent.getAdSource());
            // An unrecognised currency code makes Currency.getInstance throw before any Facebook
            // call, even when facebookLogger is null.
            Currency currency = Currency.getInstance(revenueEvent.getCurrency());
            String networkName = revenueEvent.getNetworkName();
            if (StringsKt.isBlank(networkName)) {
                networkName = str;
            }
            if (this.facebookLogger != null) {
                if (withEvent) {
                    double value = revenueEvent.getValue();
                    AppEventsLogger logger = purchaseLogger.owner.facebookLogger;
                    if (logger != null) {
                        logger.logEvent(networkName, value, bundle);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                        throw null;
                    }
                }
                // BigDecimal.valueOf uses the double's decimal string, so 0.0012 stays 0.0012. The
                // compareTo check then leaves out zero and negative values.
                BigDecimal valueOf = BigDecimal.valueOf(revenueEvent.getValue());
                if (withPurchase && valueOf.compareTo(BigDecimal.ZERO) > 0) {
                    purchaseLogger.logPurchase(valueOf, currency, bundle);

                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    valueOf.toString();
                    StringDecoder.decode("");
                    bundle.toString();
                }
            }
            if (withEvent) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                Double.valueOf(revenueEvent.getValue());
                StringDecoder.decode("");
                bundle.toString();
            }
        }
        // Runs only without revenue, so it never sends a second event after the revenue branch.
        if (revenueEvent == null && this.facebookLogger != null && withEvent) {
            AppEventsLogger logger = purchaseLogger.owner.facebookLogger;
            if (logger != null) {
                logger.logEvent(str, bundle);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            bundle.toString();
        }
    }

    /**
     * Copies String, Integer, Long, Double, Float and Boolean params into a typed Bundle; null
     * values and other types are left out. Revenue fields are added after the params, so they
     * replace params with the same keys. The user id is set from a stored value, which defaults to
     * an empty string, before every Firebase log.
     */
    public final void logFirebaseEvent(String str, LinkedHashMap<String, Object> params, RevenueEvent revenueEvent) {
        Bundle bundle = new Bundle();
        if (params != null) {
            Iterator<Map.Entry<String, Object>> it = params.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Object> next = it.next();
                Object value = next.getValue();
                if (value instanceof String) {
                    bundle.putString(next.getKey(), String.valueOf(next.getValue()));
                } else if (value instanceof Integer) {
                    bundle.putInt(next.getKey(), Integer.parseInt(String.valueOf(next.getValue())));
                } else if (value instanceof Long) {
                    bundle.putLong(next.getKey(), Long.parseLong(String.valueOf(next.getValue())));
                } else if (value instanceof Double) {
                    bundle.putDouble(next.getKey(), Double.parseDouble(String.valueOf(next.getValue())));
                } else if (value instanceof Float) {
                    bundle.putFloat(next.getKey(), Float.parseFloat(String.valueOf(next.getValue())));
                } else if (value instanceof Boolean) {
                    bundle.putBoolean(next.getKey(), Boolean.parseBoolean(String.valueOf(next.getValue())));
                }
            }
        }
        if (revenueEvent != null) {
            bundle.putString(StringDecoder.decode(""), revenueEvent.getCurrency());
            bundle.putDouble(StringDecoder.decode(""), revenueEvent.getValue());
            bundle.putString(StringDecoder.decode(""), revenueEvent.getNetwork());
            bundle.putString(StringDecoder.decode(""), revenueEvent.getAdLabel());
        }
        // a non-blank network name replaces the event name
        String networkName = revenueEvent != null ? revenueEvent.getNetworkName() : null;
        if (networkName != null && !StringsKt.isBlank(networkName)) {
            // Inside this branch revenueEvent is never null, so str always becomes the non-blank
            // network name.
            if (revenueEvent != null) {
                str = revenueEvent.getNetworkName();
            } else {
                str = null;
            }
            Intrinsics.checkNotNull(str);
        }
        PrefValue pref = new PrefValue(StringDecoder.decode(""), "");
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(AppContext.getContext());
        String storedValue = (String) pref.readValue();
        analytics.setUserId(storedValue);
        FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent(str, bundle);
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        String loggedValue = (String) pref.readValue();
        StringDecoder.decode("");
        bundle.toString();
    }

    /**
     * Handles one tracked event. All categories except UNSAVED and REVENUE_UNSAVED are first
     * stored through sendEvent. REVENUE and REVENUE_UNSAVED go to Facebook, and every event goes
     * to Firebase. Only REVENUE events that carry revenue continue to the accumulation, milestone,
     * Singular and Adjust steps.
     */
    public final Object trackEventInternal(String eventName, EventCategory eventCategory, LinkedHashMap params, LinkedHashMap extraParams, RevenueEvent revenueEvent, Continuation continuation) {
        EventCategory currentCategory = eventCategory;
        UploadContinuation frame;
        resume: {
            if (continuation instanceof UploadContinuation) {
                frame = (UploadContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new UploadContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        Unit unit = Unit.INSTANCE;
        AnalyticsTracker current;
        RevenueEvent currentRevenue;
        LinkedHashMap currentParams;
        String currentName;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // Restores the arguments saved before sendEvent suspended, so the reporting below sees
            // the same event.
            currentRevenue = frame.revenueEvent;
            currentParams = frame.params;
            currentCategory = frame.category;
            currentName = frame.eventName;
            current = frame.savedTracker;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            if (EventCategory.REVENUE_UNSAVED != eventCategory && EventCategory.UNSAVED != eventCategory) {
                frame.savedTracker = this;
                currentName = eventName;
                frame.eventName = eventName;
                frame.category = eventCategory;
                currentParams = params;
                frame.params = params;
                currentRevenue = revenueEvent;
                frame.revenueEvent = revenueEvent;
                frame.label = 1;
                // reporter.owner is this tracker, so the event is stored under the same counter.
                Object sent = sendEvent(reporter.owner, eventName, eventCategory, params, extraParams, revenueEvent, frame);
                if ((sent != suspended ? unit : sent) == suspended) {
                    return suspended;
                }
            } else {
                currentName = eventName;
                currentParams = params;
                currentRevenue = revenueEvent;
            }
            current = this;
        }
        EventCategory revenueCategory = EventCategory.REVENUE;
        if (revenueCategory == currentCategory || EventCategory.REVENUE_UNSAVED == currentCategory) {
            // A purchase is logged here only for REVENUE while corrector is null; REVENUE_UNSAVED
            // never logs a purchase. The valued event is always requested.
            current.reportToFacebook(currentName, currentRevenue, current.corrector == null && currentCategory == revenueCategory, true);
        }
        current.logFirebaseEvent(currentName, currentParams, currentRevenue);
        if (revenueCategory == currentCategory && currentRevenue != null) {
            AdRequestContext adRequestContext = current.corrector;
            int hasAllKeys;
            if (adRequestContext != null) {
                double value = currentRevenue.getValue();
                currentRevenue.getCurrency();
                AdConfig config = new AdConfig(value, currentRevenue);
                String valueText = String.valueOf(value);
                BigDecimal bigDecimal = new BigDecimal(valueText);
                ResourceHolder resourceHolder = adRequestContext.reporter;
                Adjuster adjuster = resourceHolder.resolveState();
                // Each revenue value is added to the stored scale total before adjust runs. For
                // example, a stored 0.8 and revenue 0.3 write 1.1. The total resets to 0 only
                // after adjust returns a value and a purchase-only Facebook report of that value
                // is sent.
                PrefValue scale = ConfigStore.scale;
                float floatValue = ((Number) scale.readValue()).floatValue();
                float accumulated = bigDecimal.floatValue() + floatValue;
                scale.writeValue(Float.valueOf(accumulated));
                DoubleValue adjusted = adjuster.adjust(bigDecimal);
                if (adjusted != null) {
                    AnalyticsTracker target = (AnalyticsTracker) (Reporter) resourceHolder.storeC;
                    double initialValue = adjusted.initialValue;
                    target.reportToFacebook("", new ValueScaledProduct(initialValue, config), true, false);
                    scale.writeValue(Float.valueOf(0.0F));
                }
                // Milestones run only while ConfigStore.isRecent is true; ratio holds the running
                // revenue total they are measured against.
                if (ConfigStore.isRecent()) {
                    String ratioText = String.valueOf(((Number) ConfigStore.ratio.readValue()).floatValue());
                    BigDecimal previous = new BigDecimal(ratioText);
                    StringDecoder.decode("");
                    previous.toString();
                    ConfigStore.warmUp();
                    BigDecimal add = previous.add(bigDecimal);
                    List thresholds = (List) adRequestContext.timer.provider.invoke();
                    // thresholds crossed by this revenue become milestone events
                    Object milestones;
                    if (thresholds != null) {
                        ArrayList<StringFloatPair> crossed = new ArrayList<>();
                        milestones = crossed;
                        for (Number number : (Iterable<Number>) (Iterable) thresholds) {
                            // Building the BigDecimal from the float's string avoids binary noise;
                            // 0.1f becomes exactly 0.1.
                            String thresholdText = String.valueOf(number.floatValue());
                            BigDecimal threshold = new BigDecimal(thresholdText);
                            String prefix = StringDecoder.decode("");
                            StringFloatPair milestone;
                            // A threshold counts once, when previous < threshold <= new total. For
                            // example, previous 0.08 and revenue 0.05 give 0.13; with thresholds
                            // 0.05, 0.1 and 0.2, only 0.1 counts, and 0.1 × 100 = 10 goes into the
                            // name.
                            if (previous.compareTo(threshold) < 0 && threshold.compareTo(add) <= 0) {
                                String hundred = String.valueOf(100.0F);
                                int percent = threshold.multiply(new BigDecimal(hundred)).intValue();
                                String name = String.format(Locale.getDefault(), prefix.concat(StringDecoder.decode("")),
                                        Arrays.copyOf(new Object[]{Integer.valueOf(percent)}, 1));
                                milestone = new StringFloatPair(name, threshold.floatValue());
                            } else {
                                milestone = null;
                            }
                            if (milestone != null) {
                                crossed.add(milestone);
                            }
                        }
                    } else {
                        milestones = null;
                    }
                    // Each crossed milestone goes to Firebase and to Facebook as an event without
                    // a purchase, carrying the new total rather than this single revenue.
                    for (StringFloatPair stringFloatPair : (Iterable<StringFloatPair>) (Iterable) (milestones == null ? CollectionsKt.emptyList() : milestones)) {
                        String name = stringFloatPair.name;
                        double total = add.doubleValue();
                        AnalyticsTracker target = (AnalyticsTracker) adRequestContext.session;
                        LabeledProduct labeledProduct = new LabeledProduct(total, config, name);
                        target.logFirebaseEvent(name, null, labeledProduct);
                        target.reportToFacebook(name, labeledProduct, false, true);
                    }
                    StringDecoder.decode("");
                    Objects.toString(add);
                    ConfigStore.warmUp();
                    float totalValue = add.floatValue();
                    StringDecoder.decode("");
                    ConfigStore.warmUp();
                    hasAllKeys = 0;
                    // The new total is stored after the milestones, so the next revenue starts
                    // above the thresholds just crossed.
                    ConfigStore.ratio.writeValue(Float.valueOf(totalValue));
                } else {
                    hasAllKeys = 0;
                }
            } else {
                hasAllKeys = 0;
            }
            AttributionConstants attributionConstants = AttributionConstants.INSTANCE;
            RevenueType adType = currentRevenue.getAdType();
            String currency = currentRevenue.getCurrency();
            double revenueValue = currentRevenue.getValue();
            // Only PRIMARY revenue is also reported to Singular.
            switch (adType) {
                case PRIMARY: {
                    SingularAdData singularData = new SingularAdData(StringDecoder.decode(""), currency, revenueValue);
                    Singular.adRevenue(singularData);
                    break;
                }
                default:
                    break;
            }
            String placement = currentRevenue.getPlacement();
            String id = currentRevenue.getId();
            double amount = currentRevenue.getValue();
            String revenueCurrency = currentRevenue.getCurrency();
            String network = currentRevenue.getNetwork();
            RevenueType revenueType = currentRevenue.getAdType();
            String sourceKey;
            switch (revenueType) {
                case PRIMARY:
                    sourceKey = "";
                    break;
                default:
                    sourceKey = "";
                    break;
            }
            String source = StringDecoder.decode(sourceKey);
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            // Every REVENUE event with revenue is sent to Adjust, with the id as the ad unit, plus
            // the placement and the network.
            AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue(source);
            adjustAdRevenue.setRevenue(amount, revenueCurrency);
            adjustAdRevenue.setAdRevenueUnit(id);
            adjustAdRevenue.setAdRevenuePlacement(placement);
            adjustAdRevenue.setAdRevenueNetwork(network);
            Adjust.trackAdRevenue(adjustAdRevenue);
        }
        return unit;
    }

    /**
     * Fetches the timing JSON from remote config, falling back to 720 and 30 for missing keys.
     * Unchanged JSON is skipped; on a parse error the old config stays and the next call retries.
     * The new gap is measured from the stored last send time.
     */
    public final void loadTimingConfig() {
        String source = this.timingConfigSource;
        if (source != null) {
            String configValue = RemoteConfigFetcher.getConfigValue(source);
            if (!Intrinsics.areEqual(this.lastTimingJson, configValue)) {
                try {
                    JSONObject json = new JSONObject(configValue);
                    this.timingConfig = new Dimension(json.optInt(StringDecoder.decode(""), 720), json.optInt(StringDecoder.decode(""), 30));
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    int intervalMinutes = this.timingConfig.width;
                    this.lastTimingJson = configValue;
                    this.nextAllowedTime = TimeUnit.MINUTES.toMillis(intervalMinutes) + randomDelayMillis();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
    }

    /**
     * Applies parsed rules only when ConfigStore.parseResponse returns a value; a null result or
     * an exception keeps the old rules and lastRuleJson, so the next call parses again.
     */
    public final void loadRuleConfig() {
        String source = this.ruleConfigSource;
        if (source != null) {
            String configValue = RemoteConfigFetcher.getConfigValue(source);
            if (!Intrinsics.areEqual(this.lastRuleJson, configValue)) {
                try {
                    AnchoredItems parseResponse = ConfigStore.parseResponse(configValue);
                    if (parseResponse != null) {
                        this.ruleConfig = parseResponse;
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        Objects.toString(this.ruleConfig.items);
                        Objects.toString(this.ruleConfig.anchor);
                        this.lastRuleJson = configValue;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
    }

    /**
     * Replaces the blocked list with the strings of the remote JSON array; for example, ["a","b"]
     * gives exactly a and b. A parse failure keeps the old list.
     */
    public final void loadBlockedEvents() {
        JSONArray jsonArray;
        String source = this.blockedListSource;
        Throwable e;
        if (source != null) {
            String configValue = RemoteConfigFetcher.getConfigValue(source);
            if (!Intrinsics.areEqual(this.lastBlockedListJson, configValue)) {
                try {
                    jsonArray = new JSONArray(configValue);
                } catch (Exception parseError) {
                    e = parseError;
                    e.printStackTrace();
                    return;
                }
                ArrayList<String> arrayList = this.blockedEvents;
                // A failure while reading elements comes after clear, so the list may be partly
                // filled; lastBlockedListJson stays unchanged, so the next call rebuilds it.
                try {
                    arrayList.clear();
                    int length = jsonArray.length();
                    for (int i = 0; i < length; i++) {
                        arrayList.add(jsonArray.getString(i));
                    }
                    this.lastBlockedListJson = configValue;
                } catch (Exception readError) {
                    e = readError;
                    e.printStackTrace();
                    return;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
    }

    /**
     * Must run before the load methods and before revenue reporting relies on corrector. It sets
     * the config sources, creates the Facebook logger and corrector, and fills the default
     * TelemetryReporter fields. It then launches an EventDrainLoop on the IO scope.
     */
    public final void init(Application application) {
        baseConfig = StringDecoder.decode("");
        blockedListSource = StringDecoder.decode("");
        timingConfigSource = StringDecoder.decode("");
        ruleConfigSource = StringDecoder.decode("");
        firstLaunchEvent = StringDecoder.decode("");
        facebookLogger = AppEventsLogger.newLogger(application);
        corrector = new AdRequestContext(this, reporter);
        TelemetryReporter telemetry = TelemetryReporter.defaults;
        telemetry.appKey = AppConfig.appKey;
        telemetry.signKey = AppConfig.cipherKey;
        String androidId = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The device id falls back to an empty string when ANDROID_ID is null; each init call
        // creates a new random session id.
        telemetry.deviceId = androidId == null ? "" : androidId;
        telemetry.sessionId = UUID.randomUUID().toString();
        telemetry.channel = StringDecoder.decode("");
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventDrainLoop(this, null));
    }

    /**
     * Launches a FlushCoroutine on the IO scope and returns without waiting for it.
     */
    public final void flush() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlushCoroutine(this, null));
    }

    /**
     * sendEvent calls this each time the counter reaches 50; any exception is printed rather than
     * passed to that caller.
     */
    public final void enqueueFlushMarker() {
        try {
            this.pendingEvents.add(new EventUploader());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses an unchecked generic cast to throw a checked throwable from a method that does not
     * declare it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
