/*
 * Runs one upload request as a two-step suspend lambda. On the first step it stores the endpoint
 * and the current time in two preferences, builds a URL from the resolved base URL, the app key
 * and a timestamp, puts the endpoint in a one-entry JSON body, DES-encrypts that body with the
 * reporter's sign key and calls fetchData. When fetchData returns, either at once or after a
 * resume, it logs an analytics event with the response's status, error code, error message and
 * base URL. A 200 status then clears the stored endpoint. The label and state fields carry the
 * step and the endpoint preference across the suspension.
 */
package net.zallario;

import analytics.AnalyticsTracker;
import analytics.TelemetryReporter;

import app.prefs.PrefValue;
import app.remote.ApiClient;
import app.remote.DesCipher;
import app.remote.FetchResult;
import app.settings2.RemoteSettings;


import events.EventCategory;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

import strings.StringDecoder;
import ci.AppConfig;


import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class UploadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Index 0 is used alongside the endpoint preference and index 1 alongside the timestamp
    * preference in invokeSuspend.
    */
   public static final KProperty[] properties;
   /**
    * Keeps the endpoint preference across the suspension at fetchData, so the resumed step can
    * clear it without building it again.
    */
   public PrefValue state;
   /**
    * Resume point: 0 before the request and 1 after fetchData; any other value makes invokeSuspend
    * throw.
    */
   public int label;
   public final String endpoint;
   public final UploadRepository owner;

   static {
      KProperty[] references = new KProperty[2];
      MutablePropertyReference1Impl first = new MutablePropertyReference1Impl(UploadRepository.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
      Reflection.mutableProperty1(first);
      references[0] = first;
      references[1] = new MutablePropertyReference1Impl(UploadRepository.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
      properties = references;
   }

   public UploadCoroutine(final String endpoint, final UploadRepository owner, final Continuation completion) {
      super(2, completion);

      this.endpoint = endpoint;
      this.owner = owner;
   }

   /**
    * Each launch gets a fresh instance that carries over only the endpoint and owner, so label and
    * state start at their defaults.
    */
   @Override
   public final Continuation create(final Object value, final Continuation completion) {
      Continuation continuation = new UploadCoroutine(this.endpoint, this.owner, completion);
      return continuation;
   }

   /**
    * Creates a new instance and starts it at once with Unit as the initial result.
    */
   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((UploadCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      KProperty[] properties = UploadCoroutine.properties;
      UploadRepository owner = this.owner;
      PrefValue endpointPref;
      // A non-zero label means fetchData suspended earlier and is now delivering its result
      // through the result parameter.
      if (label != 0) {
         if (label != 1) {
            throw new IllegalStateException(StringDecoder.decode(""));
         }
         endpointPref = this.state;
         // Rethrows a failure delivered by the suspended call instead of casting it to a
         // FetchResult further down.
         ResultKt.throwOnFailure(result);
      } else {
         ResultKt.throwOnFailure(result);
         endpointPref = new PrefValue(StringDecoder.decode(""), "");
         PrefValue timePref = new PrefValue(StringDecoder.decode(""), new Long(0L));
         KProperty endpointProperty = properties[0];
         String endpoint = this.endpoint;
         // The endpoint and then the current time are written before any network work, so both are
         // kept even if the request fails.
         endpointPref.writeValue(endpoint);
         long currentTimeMillis = System.currentTimeMillis();
         KProperty timeProperty = properties[1];
         timePref.writeValue(currentTimeMillis);
         Object lock = UploadRepository.LOCK;
         owner.getClass();
         String configKey = AppConfig.baseUrlKey;
         String fallback = AppConfig.defaultBaseUrl;
         RemoteSettings.CONVERTER.getClass();
         RemoteSettings settings = RemoteSettings.INSTANCE;
         settings.getClass();
         PrefValue key = new PrefValue(configKey, "");
         String baseUrl;
         // A non-blank stored value always wins. Otherwise the fallback is used, and it goes
         // through applyTransform only when settings are secure; for example, a blank stored value
         // with secure false gives AppConfig.defaultBaseUrl unchanged.
         if (settings.secure) {
            baseUrl = RemoteSettings.readValue(key);
            if (StringsKt.isBlank(baseUrl)) {
               baseUrl = RemoteSettings.applyTransform(fallback);
            }
         } else {
            String value = RemoteSettings.readValue(key);
            baseUrl = !StringsKt.isBlank(value) ? value : fallback;
         }

         // The URL carries the app key and the time of this call after the base URL.
         String url = new StringBuilder(baseUrl).append(StringDecoder.decode("")).append(AppConfig.appKey).append(StringDecoder.decode(""))
               .append(System.currentTimeMillis()).toString();
         StringDecoder.decode("");
         StringDecoder.decode("");
         StringDecoder.decode("");
         ApiClient client = ApiClient.DEFAULT;
         TelemetryReporter.codec.getClass();
         TelemetryReporter reporter = TelemetryReporter.defaults;
         reporter.getClass();
         String bodyKey = StringDecoder.decode("");
         // The body is a single-entry map holding the endpoint; it is serialized to JSON and then
         // DES-encrypted with the reporter's sign key.
         Map body = MapsKt.mapOf(new Pair(bodyKey, endpoint));
         DesCipher cipher = DesCipher.instance;
         String json = (new JSONObject(body)).toString();
         String secretKey = reporter.signKey;
         // The sign key is a late-initialized property, so reading it before it is set throws here
         // instead of encrypting with null.
         if (secretKey == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
         }
         cipher.getClass();
         String encrypted = DesCipher.encryptDes(json, secretKey);
         // State and label are saved before the call that can suspend, so a resumption enters the
         // label 1 branch with the same preference.
         this.state = endpointPref;
         this.label = 1;
         Object response = client.fetchData(url, "", encrypted, this);
         // Returning the suspended marker yields control; fetchData later calls invokeSuspend
         // again with its result.
         if (response == suspended) {
            return suspended;
         }
         // When fetchData finishes without suspending, its value goes straight on to the shared
         // post-request code.
         result = response;
      }

      FetchResult response = (FetchResult)result;
      Object lock = UploadRepository.LOCK;
      owner.getClass();
      // Four event parameters: status code, error code, error message and the base URL, resolved
      // again with the same rules as for the request.
      Pair[] pairs = new Pair[4];
      String statusKey = StringDecoder.decode("");
      Integer statusCode = response.code;
      pairs[0] = new Pair(statusKey, statusCode);
      String resultKey = StringDecoder.decode("");
      Integer resultCode = response.errorCode;
      pairs[1] = new Pair(resultKey, resultCode);
      String dataKey = StringDecoder.decode("");
      pairs[2] = new Pair(dataKey, response.errorMessage);
      String urlKey = StringDecoder.decode("");
      String configKey = AppConfig.baseUrlKey;
      String fallback = AppConfig.defaultBaseUrl;
      RemoteSettings.CONVERTER.getClass();
      RemoteSettings settings = RemoteSettings.INSTANCE;
      settings.getClass();
      PrefValue key = new PrefValue(configKey, "");
      String baseUrl;
      if (settings.secure) {
         baseUrl = RemoteSettings.readValue(key);
         if (StringsKt.isBlank(baseUrl)) {
            baseUrl = RemoteSettings.applyTransform(fallback);
         }
      } else {
         String value = RemoteSettings.readValue(key);
         baseUrl = !StringsKt.isBlank(value) ? value : fallback;
      }
      pairs[3] = new Pair(urlKey, baseUrl);

      // A LinkedHashMap keeps the parameters in the order they were added.
      LinkedHashMap params = MapsKt.linkedMapOf(pairs);
      int code = response.code;
      AnalyticsTracker.Companion.getClass();
      AnalyticsTracker tracker;
      String eventName;
      if (code == 200) {
         tracker = AnalyticsTracker.instance;
         eventName = "";
      } else {
         tracker = AnalyticsTracker.instance;
         eventName = "";
      }

      AnalyticsTracker.logEvent(tracker, StringDecoder.decode(eventName), EventCategory.REQUEST, params, 52);
      // Only a 200 status clears the stored endpoint; any other code leaves it in place.
      if (code == 200) {
         KProperty endpointProperty = properties[0];
         endpointPref.writeValue("");
      }

      StringDecoder.decode("");
      StringDecoder.decode("");
      response.toString();
      // Completes with Unit; the FetchResult is not passed back to the caller.
      return Unit.INSTANCE;
   }
}
