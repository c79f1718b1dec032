/*
 * A coroutine body that performs one attribution send as a two-state machine driven by label. In
 * state 0 it builds the request URL from the stored or default base URL, the app key, the current
 * time and a stored integer. For one request type it also appends the DES-encrypted extra value.
 * It encrypts a map of device and session details with the reporter's sign key and suspends in
 * ApiClient.fetchData. On resume it logs the response, and on HTTP 200 it parses the body, stores
 * network and campaign id and may mark the request type as sent. It flushes the tracker at the
 * end, but not when the URL is dropped early.
 */
package f7;

import android.os.Build;

import ci.AppConfig;
import app.prefs.PrefValue;
import strings.StringDecoder;
import analytics.AnalyticsTracker;
import analytics.TelemetryReporter;
import app.remote.ApiClient;
import app.remote.DesCipher;
import app.remote.FetchResult;
import app.settings2.RemoteSettings;
import events.EventCategory;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class AttributionSendJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The label is 0 before the network call and 1 after fetchData resumes; any other value throws
     * IllegalStateException.
     */
    public int label;
    public final AttributionManager manager;
    public final String requestType;
    public final String extraValue;
    public final String payload;

    /**
     * requestType selects the URL handling and the flag that gets set; payload arrives already
     * encrypted by the manager.
     */
    public AttributionSendJob(AttributionManager attributionManager, String requestType, String extraValue, String payload, Continuation continuation) {
        super(2, continuation);
        this.manager = attributionManager;
        this.requestType = requestType;
        this.extraValue = extraValue;
        this.payload = payload;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies all four inputs into a fresh job with the given continuation, so each run
        // starts at label 0.
        return new AttributionSendJob(this.manager, this.requestType, this.extraValue, this.payload, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a new job and runs it from the start with Unit as the initial result.
        return ((AttributionSendJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        String queryParams = this.requestType;
        AttributionManager attributionManager = this.manager;
        Object result;
        if (i != 0) {
            if (i == 1) {
                // On resume, a failed fetch is thrown here; otherwise the value passed in is the
                // FetchResult.
                ResultKt.throwOnFailure(obj);
                result = obj;
            } else {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            ApiClient apiClient = ApiClient.DEFAULT;
            Object encoderConfig = AttributionManager.helper;
            attributionManager.getClass();
            String urlKey = AppConfig.baseUrlKey;
            String b = AppConfig.defaultBaseUrl;
            RemoteSettings.CONVERTER.getClass();
            RemoteSettings remoteSettings = RemoteSettings.INSTANCE;
            remoteSettings.getClass();
            PrefValue poolHolder = new PrefValue(urlKey, "");
            // Stored base URL, falling back to the default one when blank
            String baseUrl;
            // In secure mode a blank stored URL falls back to the default passed through
            // applyTransform; otherwise the default is used unchanged.
            if (remoteSettings.secure) {
                baseUrl = RemoteSettings.readValue(poolHolder);
                if (StringsKt.isBlank(baseUrl)) {
                    baseUrl = RemoteSettings.applyTransform(b);
                }
            } else {
                String storedUrl = RemoteSettings.readValue(poolHolder);
                baseUrl = !StringsKt.isBlank(storedUrl) ? storedUrl : b;
            }
            // A stored integer with default -2, appended as the last URL part.
            PrefValue prefRef = new PrefValue(StringDecoder.decode(""), Integer.valueOf(-2));
            // The URL is assembled in this order: base URL, decoded separator, app key, separator,
            // current time in milliseconds, separator, then the stored integer.
            StringBuilder sb = new StringBuilder(baseUrl).append(StringDecoder.decode("")).append(AppConfig.appKey).append(StringDecoder.decode("")).append(System.currentTimeMillis()).append(StringDecoder.decode(""));
            KProperty prop = AttributionManager.properties[4];
            String full1 = sb.append(((Number) prefRef.readValue()).intValue()).toString();
            // For the one request type that needs an extra value, a null or blank value sets the
            // URL to null; other types keep the URL as built.
            if (Intrinsics.areEqual(queryParams, StringDecoder.decode(""))) {
                String str = this.extraValue;
                if (str != null) {
                    if (!StringsKt.isBlank(str)) {
                        StringBuilder append = new StringBuilder(full1).append(StringDecoder.decode(""));
                        DesCipher descipher = DesCipher.instance;
                        String cipherKey = AppConfig.cipherKey;
                        descipher.getClass();
                        // The extra value is DES-encrypted with the app cipher key before it is
                        // appended.
                        full1 = append.append(DesCipher.encryptDes(str, cipherKey)).toString();
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                    } else {
                        full1 = null;
                    }
                } else {
                    full1 = null;
                }
            } else {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }
            // A null URL ends the job here with Unit, with no request, no log event and no flush.
            if (full1 == null) {
                return unit;
            }
            TelemetryReporter telemetryReporter = TelemetryReporter.defaults;
            telemetryReporter.getClass();
            // A string preference with a decoded key and default, read once for the last map
            // entry.
            PrefValue callingApp = new PrefValue(StringDecoder.decode(""), StringDecoder.decode(""));
            // The map has ten entries: the cached user value, OS release, default locale, a
            // prefixed build id, the sessionId field, getSessionId, device model, getSessionId
            // again, a decoded constant and the stored preference.
            Pair pairArr[] = new Pair[10];
            pairArr[0] = new Pair(StringDecoder.decode(""), (String) telemetryReporter.userCache.readValue());
            pairArr[1] = new Pair(StringDecoder.decode(""), Build.VERSION.RELEASE);
            pairArr[2] = new Pair(StringDecoder.decode(""), Locale.getDefault().toString());
            pairArr[3] = new Pair(StringDecoder.decode(""), StringDecoder.decode("") + Build.ID);
            pairArr[4] = new Pair(StringDecoder.decode(""), telemetryReporter.sessionId);
            pairArr[5] = new Pair(StringDecoder.decode(""), telemetryReporter.getSessionId());
            pairArr[6] = new Pair(StringDecoder.decode(""), Build.MODEL);
            pairArr[7] = new Pair(StringDecoder.decode(""), telemetryReporter.getSessionId());
            pairArr[8] = new Pair(StringDecoder.decode(""), StringDecoder.decode(""));
            pairArr[9] = new Pair(StringDecoder.decode(""), (String) callingApp.readValue());
            Map data = MapsKt.mapOf(pairArr);
            DesCipher descipher2 = DesCipher.instance;
            String jSONObject = new JSONObject(data).toString();
            String str2 = telemetryReporter.signKey;
            descipher2.getClass();
            // The JSON form of the map is DES-encrypted with the reporter's sign key, not the app
            // cipher key.
            String encryptDes = DesCipher.encryptDes(jSONObject, str2);
            // The label is set before the call, so a suspended fetch resumes into the label-1
            // branch.
            this.label = 1;
            result = apiClient.fetchData(full1, this.payload, encryptDes, this);
            // COROUTINE_SUSPENDED means fetchData will resume this job later; any other value is
            // the finished result and execution falls through.
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // Both paths arrive here with the fetch result, either straight through or after resuming.
        FetchResult fetchResult = (FetchResult) result;
        Object encoderConfig2 = AttributionManager.helper;
        attributionManager.getClass();
        // The log parameters keep insertion order through linkedMapOf: response code, error code,
        // error message, then the base URL resolved again by the same rule as before the call.
        Pair pairArr2[] = new Pair[4];
        pairArr2[0] = new Pair(StringDecoder.decode(""), fetchResult.code);
        pairArr2[1] = new Pair(StringDecoder.decode(""), fetchResult.errorCode);
        pairArr2[2] = new Pair(StringDecoder.decode(""), fetchResult.errorMessage);
        String paramName = StringDecoder.decode("");
        String urlKey2 = AppConfig.baseUrlKey;
        String b2 = AppConfig.defaultBaseUrl;
        RemoteSettings.CONVERTER.getClass();
        RemoteSettings remoteSettings2 = RemoteSettings.INSTANCE;
        remoteSettings2.getClass();
        PrefValue poolHolder2 = new PrefValue(urlKey2, "");
        String baseUrl2;
        if (remoteSettings2.secure) {
            baseUrl2 = RemoteSettings.readValue(poolHolder2);
            if (StringsKt.isBlank(baseUrl2)) {
                baseUrl2 = RemoteSettings.applyTransform(b2);
            }
        } else {
            String storedUrl2 = RemoteSettings.readValue(poolHolder2);
            baseUrl2 = !StringsKt.isBlank(storedUrl2) ? storedUrl2 : b2;
        }
        pairArr2[3] = new Pair(paramName, baseUrl2);
        LinkedHashMap params = MapsKt.linkedMapOf(pairArr2);
        int code = fetchResult.code;
        AnalyticsTracker.Companion.getClass();
        AnalyticsTracker tracker;
        String eventKey;
        if (code == 200) {
            tracker = AnalyticsTracker.instance;
            eventKey = "";
        } else {
            tracker = AnalyticsTracker.instance;
            eventKey = "";
        }
        String eventName = StringDecoder.decode(eventKey);
        EventCategory category = EventCategory.ATTRIBUTION;
        // This response event is logged for every code, with the four parameters built above.
        AnalyticsTracker.logEvent(tracker, eventName, category, params, 52);
        if (code == 200) {
            String body = fetchResult.body;
            AttributionData attributionData = null;
            try {
                // A parse failure, including a missing field, leaves attributionData null. Storage
                // and flag handling are then skipped, while the flush still happens.
                JSONObject jSONObject2 = new JSONObject(body);
                attributionData = new AttributionData(jSONObject2.getString(StringDecoder.decode("")), jSONObject2.getString(StringDecoder.decode("")), jSONObject2.getInt(StringDecoder.decode("")));
            } catch (Throwable th) {
                // A malformed response is ignored
            }
            if (attributionData != null) {
                String suggestedNetwork = StringDecoder.decode("");
                PrefValue suggestedNetworkRef = new PrefValue(suggestedNetwork, "");
                String str3 = StringDecoder.decode("");
                PrefValue globalCampaignIdRef = new PrefValue(str3, "");
                String str4 = attributionData.network;
                // Stored values are only filled in once
                if (!StringsKt.isBlank(str4)) {
                    KProperty networkProp = AttributionManager.properties[5];
                    if (StringsKt.isBlank((String) suggestedNetworkRef.readValue())) {
                        KProperty<?> prop2 = AttributionManager.properties[5];
                        suggestedNetworkRef.writeValue(str4);
                    }
                }
                String str6 = attributionData.campaignId;
                // The campaign id follows the same rule: it is written only when the response
                // value is non-blank and the stored value is still blank.
                if (!StringsKt.isBlank(str6)) {
                    KProperty prop3 = AttributionManager.properties[6];
                    if (StringsKt.isBlank((String) globalCampaignIdRef.readValue())) {
                        KProperty<?> prop3Copy = AttributionManager.properties[6];
                        globalCampaignIdRef.writeValue(str6);
                    }
                }
                // && binds tighter than ||. The first request type also needs a status of 200
                // inside the body, while the other two types are marked on any parsed 200
                // response.
                if (Intrinsics.areEqual(StringDecoder.decode(""), queryParams) && attributionData.status == 200 || Intrinsics.areEqual(StringDecoder.decode(""), queryParams) || Intrinsics.areEqual(StringDecoder.decode(""), queryParams)) {
                    String cat = String.format(StringDecoder.decode(""), Arrays.copyOf(new Object[]{queryParams}, 1));
                    Intrinsics.checkNotNullExpressionValue(cat, StringDecoder.decode(""));
                    // This flag is keyed by the request type formatted into a decoded pattern;
                    // checkAndSend reads a flag built the same way before it sends.
                    PrefValue token = new PrefValue(cat, Boolean.FALSE);
                    KProperty delegate = AttributionManager.properties[7];
                    // Once true, checkAndSend returns early for a flag built this way, so that
                    // request is not sent again.
                    token.writeValue(Boolean.TRUE);
                    AnalyticsTracker.Companion.getClass();
                    AnalyticsTracker.logEvent(AnalyticsTracker.instance, StringDecoder.decode(""), EventCategory.ATTRIBUTION, null, 60);
                }
            }
        } else {
            AnalyticsTracker.Companion.getClass();
            // A non-200 code logs a separate event in the same category, without parameters.
            AnalyticsTracker.logEvent(AnalyticsTracker.instance, StringDecoder.decode(""), category, null, 60);
        }
        AnalyticsTracker.Companion.getClass();
        // The tracker is flushed after every handled response, whether it succeeded or not.
        AnalyticsTracker.instance.flush();
        return unit;
    }
}
