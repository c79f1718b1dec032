/*
 * Uploads a payload and reports the outcome to analytics. Case 0 wraps the payload in a one-field
 * JSON object and builds a request URL from the base URL, the app key and the current time. It
 * sends the request through ApiClient.fetchData and suspends. Case 1 takes the FetchResult on
 * resume. Both paths then work out the base URL again and track an event holding the response
 * code, error code, error message and that base URL. The event chosen depends on whether the code
 * is 200.
 */
package app.report;

import analytics.AnalyticsTracker;
import analytics.TelemetryReporter;

import app.remote.ApiClient;
import app.remote.FetchResult;

import ci.AppConfig;

import events.EventCategory;

import java.util.LinkedHashMap;

import org.json.JSONObject;

import app.prefs.PrefValue;

import app.settings2.RemoteSettings;

import strings.StringDecoder;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class UploadLogJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final String payload;
    public final ReportSettings owner;

    public UploadLogJob(ReportSettings owner, String payload, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.payload = payload;
    }

    @Override 
    public Continuation create(Object obj, Continuation continuation) {
        return new UploadLogJob(owner, payload, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((UploadLogJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        // JSONObject.put declares a checked exception, so anything thrown is passed on unchecked
        try {
            Object responseApi;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.state;
            ReportSettings owner1 = this.owner;
            switch (i) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    ReportSettings shared = ReportSettings.shared;
                    owner1.getClass();
                    // The payload goes out as the value of a single key in a fresh JSON object,
                    // serialized to a string.
                    String str = new JSONObject().put(StringDecoder.decode(""), this.payload).toString();
                    ApiClient apiClient = ApiClient.DEFAULT;
                    String AUTH_HEADER = AppConfig.baseUrlKey;
                    String DEFAULT_TOKEN = AppConfig.defaultBaseUrl;
                    String path = AppConfig.appKey;
                    RemoteSettings.CONVERTER.getClass();
                    RemoteSettings remoteSettings = RemoteSettings.INSTANCE;
                    remoteSettings.getClass();
                    PrefValue item = new PrefValue(AUTH_HEADER, "");
                    String stringN;
                    // The base URL rule: use the stored setting unless it is blank or whitespace,
                    // otherwise fall back to the default. In secure mode the fallback is passed
                    // through applyTransform, while a stored value is used as read.
                    if (remoteSettings.secure) {
                        stringN = RemoteSettings.readValue(item);
                        
                        if (StringsKt.isBlank(stringN)) {
                            stringN = RemoteSettings.applyTransform(DEFAULT_TOKEN);
                        }
                    } else {
                        stringN = RemoteSettings.readValue(item);
                        if (StringsKt.isBlank(stringN)) {
                            stringN = DEFAULT_TOKEN;
                        }
                    }

                    // Appending System.currentTimeMillis makes each request URL different, for
                    // example two uploads a second apart differ in the final segment.
                    String url = new StringBuilder().append(stringN)
                            .append(StringDecoder.decode(""))
                            .append(path)
                            .append(StringDecoder.decode("")).append(System.currentTimeMillis()).toString();
                    TelemetryReporter.codec.getClass();
                    // Third argument to fetchData, built from TelemetryReporter defaults.
                    String str2 = TelemetryReporter.defaults.buildPayload();
                    // Recorded before the call so the FetchResult delivered on resume is picked up
                    // by case 1.
                    this.state = 1;
                    responseApi = apiClient.fetchData(url, str, str2, this);
                    if (responseApi == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(obj);
                    // On resume the FetchResult arrives as the argument.
                    responseApi = obj;
                    break;
                default:
                    throw new IllegalStateException(StringDecoder.decode(""));
            }
            FetchResult responseApi2 = (FetchResult) responseApi;
            ReportSettings shared2 = ReportSettings.shared;
            owner1.getClass();
            // The base URL is read again after the request, so the reported value reflects the
            // setting at reporting time, which can differ if it changed while the request was in
            // flight.
            String settingKey = AppConfig.baseUrlKey;
            String defaultValue = AppConfig.defaultBaseUrl;
            RemoteSettings.CONVERTER.getClass();
            RemoteSettings settings = RemoteSettings.INSTANCE;
            settings.getClass();
            PrefValue key = new PrefValue(settingKey, "");
            String baseUrl;
            if (settings.secure) {
                baseUrl = RemoteSettings.readValue(key);
                if (StringsKt.isBlank(baseUrl)) {
                    baseUrl = RemoteSettings.applyTransform(defaultValue);
                }
            } else {
                String stored = RemoteSettings.readValue(key);
                baseUrl = !StringsKt.isBlank(stored) ? stored : defaultValue;
            }
            LinkedHashMap map = MapsKt.linkedMapOf(new Pair[]{
                    new Pair(StringDecoder.decode(""), responseApi2.code),
                    new Pair(StringDecoder.decode(""), responseApi2.errorCode),
                    new Pair(StringDecoder.decode(""), responseApi2.errorMessage),
                    new Pair(StringDecoder.decode(""), baseUrl)
            });
            AnalyticsTracker tracker;
            String eventName;
            // Code 200 selects the first event; any other code selects the second.
            if (responseApi2.code == 200) {
                AnalyticsTracker.Companion.getClass();
                tracker = AnalyticsTracker.instance;
                eventName = "";
            } else {
                AnalyticsTracker.Companion.getClass();
                tracker = AnalyticsTracker.instance;
                eventName = "";
            }
            AnalyticsTracker.launchTrackWithDefaults$default(tracker, StringDecoder.decode(eventName), EventCategory.DEFAULT, map, 52);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable is rethrown unchanged and
     * without wrapping, even when it is a checked exception. The RuntimeException return type
     * exists only so callers can write throw rethrow(...) and satisfy flow analysis; the method
     * never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
