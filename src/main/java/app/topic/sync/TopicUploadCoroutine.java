/*
 * Uploads one event record and returns the list the server sends back, or null. It takes the
 * advertising id from a preference and fetches it on the IO dispatcher when that is empty. It then
 * builds a JSON body from the record's name, the id, its parameters, a success flag and its
 * precision. The body is DES-encrypted with AppConfig.cipherKey and sent through ApiClient to a
 * URL made of the chosen host, the app key and the current time. The response codes and the host
 * are reported through AnalyticsTracker before the body is parsed.
 */
package app.topic.sync;

import android.content.Context;

import ci.AppConfig;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import analytics.AdIdFetcher;
import analytics.AnalyticsTracker;
import analytics.TelemetryReporter;

import app.params.EventRecord;
import events.EventCategory;
import app.prefs.PrefValue;
import app.remote.ApiClient;
import app.remote.DesCipher;
import app.remote.FetchResult;
import app.settings2.RemoteSettings;

import strings.StringDecoder;


import app.config2.MapFunction;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class TopicUploadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final KProperty[] properties;
    public final EventRecord request;
    public final TopicWorker queue;
    public final Context context;
    public int label;
    /**
     * Holds the EventRecord while suspended at label 1 and the StringPair of host key and default
     * host while suspended at label 2, since locals do not survive a suspension.
     */
    public Object pendingState;

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        PropertyReference1Impl reference = new PropertyReference1Impl(TopicWorker.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        kPropertyArr[0] = reference;
        properties = kPropertyArr;
    }

    public TopicUploadCoroutine(EventRecord eventRecord, TopicWorker configFetchEngine, Context context, Continuation continuation) {
        super(2, continuation);
        this.request = eventRecord;
        this.queue = configFetchEngine;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TopicUploadCoroutine(this.request, this.queue, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TopicUploadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Label 0 reads or fetches the advertising id, label 1 resumes with that id,
    // label 2 resumes with the upload response.
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            // Stays null unless the upload and the parsed body both report code 200.
            List list = null;
            StringPair stringPair;
            upload:
            {
                EventRecord eventRecord;
                String str;
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw new IllegalStateException(StringDecoder.decode(""));
                        }
                        stringPair = (StringPair) this.pendingState;
                        ResultKt.throwOnFailure(obj);
                        // Skips building the request and goes straight to handling the response
                        // held in obj.
                        break upload;
                    }
                    eventRecord = (EventRecord) this.pendingState;
                    ResultKt.throwOnFailure(obj);
                    str = (String) obj;
                } else {
                    ResultKt.throwOnFailure(obj);
                    PrefValue pref = new PrefValue(StringDecoder.decode(""), "");
                    KProperty property = TopicUploadCoroutine.properties[0];
                    str = (String) pref.readValue();
                    eventRecord = this.request;
                    // Only an empty stored id triggers the fetch; otherwise the coroutine
                    // continues without suspending.
                    if (str.length() == 0) {
                        // State is saved before the call, so on resumption label 1 restores the
                        // record and takes the id from obj.
                        this.pendingState = eventRecord;
                        this.label = 1;
                        obj = BuildersKt.withContext(Dispatchers.getIO(), new AdIdFetcher(this.context, null), this);
                        if (obj == suspended) {
                            return suspended;
                        }
                        str = (String) obj;
                    }
                }
                String str2 = eventRecord.name;
                JSONObject operationsJson = new JSONObject().put(StringDecoder.decode(""), str2).put(StringDecoder.decode(""), str);
                String str3 = StringDecoder.decode("");
                JSONObject jSONObject = new JSONObject();
                // Each parameter value is cast to String, so a value of any other type makes this
                // throw ClassCastException.
                for (Map.Entry entry : (Set<Map.Entry>) eventRecord.params.entrySet()) {
                    jSONObject.put((String) entry.getKey(), (String) entry.getValue());
                }
                // The boolean success flag is sent as 1 or 0.
                String jSONObject2 = operationsJson.put(str3, jSONObject).put(StringDecoder.decode(""), eventRecord.success ? 1 : 0)
                        .put(StringDecoder.decode(""), eventRecord.precision).toString();
                StringDecoder.decode("");
                StringDecoder.decode("");
                String des = AppConfig.cipherKey;
                String encryptDes = DesCipher.encryptDes(jSONObject2, des);
                String prefix;
                String defaultHost;
                // Keeping the preference key and the default host in a StringPair lets the host be
                // worked out again after the label 2 resumption.
                stringPair = new StringPair(prefix = AppConfig.baseUrlKey, defaultHost = AppConfig.defaultBaseUrl);
                ApiClient apiClient = ApiClient.DEFAULT;
                TopicWorker shared = TopicWorker.SHARED;
                RemoteSettings settings = RemoteSettings.INSTANCE;
                PrefValue poolHolder = new PrefValue(prefix, "");
                String obfuscated;
                // In secure mode a blank stored host falls back to the default passed through
                // applyTransform; otherwise a blank stored host falls back to the default as is.
                if (settings.secure) {
                    obfuscated = RemoteSettings.readValue(poolHolder);
                    if (StringsKt.isBlank(obfuscated)) {
                        obfuscated = RemoteSettings.applyTransform(defaultHost);
                    }
                } else {
                    String plaintext = RemoteSettings.readValue(poolHolder);
                    obfuscated = !StringsKt.isBlank(plaintext) ? plaintext : defaultHost;
                }
                String url = new StringBuilder(obfuscated).append(StringDecoder.decode("")).append(AppConfig.appKey)
                        .append(StringDecoder.decode("")).append(System.currentTimeMillis()).toString();
                StringDecoder.decode("");
                StringDecoder.decode("");
                String BRAND = TelemetryReporter.defaults.buildPayload();
                // The pair is saved and the label advanced before fetchData, so resumption enters
                // the response branch with the host data intact.
                this.pendingState = stringPair;
                this.label = 2;
                obj = apiClient.fetchData(url, encryptDes, BRAND, this);
                if (obj == suspended) {
                    return suspended;
                }
            }
            FetchResult response = (FetchResult) obj;
            TopicWorker sharedWorker = TopicWorker.SHARED;
            Pair[] pairs = new Pair[4];
            pairs[0] = new Pair(StringDecoder.decode(""), response.code);
            pairs[1] = new Pair(StringDecoder.decode(""), response.errorCode);
            pairs[2] = new Pair(StringDecoder.decode(""), response.errorMessage);
            String hostKey = StringDecoder.decode("");
            RemoteSettings settings = RemoteSettings.INSTANCE;
            // The host is chosen again by the same rules the request used, so the reported host
            // matches the one called unless the stored preference changed in between.
            PrefValue poolHolder = new PrefValue(stringPair.first, "");
            String second = stringPair.second;
            String host;
            if (settings.secure) {
                host = RemoteSettings.readValue(poolHolder);
                if (StringsKt.isBlank(host)) {
                    host = RemoteSettings.applyTransform(second);
                }
            } else {
                String plaintext = RemoteSettings.readValue(poolHolder);
                host = !StringsKt.isBlank(plaintext) ? plaintext : second;
            }
            pairs[3] = new Pair(hostKey, host);
            // linkedMapOf keeps the four pairs in insertion order.
            LinkedHashMap parameters = MapsKt.linkedMapOf(pairs);
            int code = response.code;
            AnalyticsTracker tracker;
            String eventName;
            // The analytics event name depends on whether the HTTP code is 200.
            if (code == 200) {
                tracker = AnalyticsTracker.instance;
                eventName = "";
            } else {
                tracker = AnalyticsTracker.instance;
                eventName = "";
            }
            AnalyticsTracker.trackWithDefaults(tracker, StringDecoder.decode(eventName), EventCategory.DEFAULT, parameters, 52);
            if (code == 200) {
                String body = response.body;
                TopicOperationQueue parsed;
                if (body != null) {
                    // MapFunction(1) turns the parsed JSON into the payload stored in the executor
                    // field, which is read back below as a List.
                    parsed = new TopicOperationQueue(body, new MapFunction(1));
                } else {
                    parsed = null;
                }
                // Both the transport code and the code inside the body must be 200; a missing body
                // yields null.
                if (parsed != null && parsed.success) {
                    list = (List) parsed.executor;
                }
            }
            return list;
        } catch (Throwable thrown) {
            // Lets the checked JSONException that the response constructor declares pass through,
            // along with any other failure, without wrapping it.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
