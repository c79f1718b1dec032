/*
 * Reads pending analytics events from a Room database, serializes them to a JSON array, encrypts
 * it with DES and sends it to a server whose base address comes from remote settings or a default.
 * loadPendingEvents runs the query and, when the list is not empty, calls uploadEvents;
 * uploadEvents logs the response through AnalyticsTracker and, only on a response code of 200,
 * runs a Room transaction over the same events. Both are suspending functions: each keeps its
 * progress in a label on its own continuation class, returns COROUTINE_SUSPENDED when a call
 * suspends, and is re-entered from that continuation's invokeSuspend.
 */
package app.events.upload;

import android.os.CancellationSignal;

import ci.AppConfig;

import com.prilaria.tools.all.event.room.EventDatabase;

import strings.StringDecoder;

import eventstore.EventDao;
import eventstore.AnalyticsEvent;

import app.request.QueryTask;
import app.remote.ApiClient;
import app.remote.DesCipher;
import app.remote.FetchResult;
import app.settings2.RemoteSettings;

import app.prefs.PrefValue;

import analytics.AnalyticsTracker;
import analytics.TelemetryReporter;

import events.EventCategory;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;

public final class EventUploader {

    /**
     * Label 0 starts the query, label 1 resumes after the query and label 2 resumes after
     * uploadEvents; every path that finishes returns Unit.INSTANCE.
     */
    public final Object loadPendingEvents(Continuation $completion) throws Exception {
        EventUploader $this;
        Object $result, $continuation;
        // A continuation is reused only when it is this method's own type and carries the sign bit
        // that invokeSuspend sets on resume; removing the bit restores the saved label, otherwise
        // a fresh continuation wraps the caller's completion.
        if ($completion instanceof LoadEventsContinuation && (((LoadEventsContinuation) $completion).label & Integer.MIN_VALUE) != 0) {
            $continuation = (LoadEventsContinuation) $completion;
            ((LoadEventsContinuation) $continuation).label -= Integer.MIN_VALUE;
        } else {
            $continuation = new LoadEventsContinuation(this, $completion);
        }
        $result = ((LoadEventsContinuation) $continuation).result;
        final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (((LoadEventsContinuation) $continuation).label) {
            // Any label other than 0, 1 or 2 is an invalid state.
            default: {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // Resumed after uploadEvents suspended; a failed result is rethrown, otherwise the
            // work is done.
            case 2: {
                ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;
            }
            // Resumed after the query suspended: the saved instance is restored and the result is
            // the event list, and an empty list ends the call without an upload.
            case 1: {
                $this = ((LoadEventsContinuation) $continuation).uploader;
                ResultKt.throwOnFailure($result);
                final List events = (List) $result;
                if (events.isEmpty()) {
                    return Unit.INSTANCE;
                }
                break;
            }
            case 0: {
                ResultKt.throwOnFailure($result);
                // The database is obtained through a lazily initialized shared instance.
                final EventDatabase eventDatabase = (EventDatabase) EventDatabase.lazyInstance.getValue();
                ((LoadEventsContinuation) $continuation).uploader = this;
                ((LoadEventsContinuation) $continuation).label = 1;
                final EventDao eventDao = eventDatabase.getEventDao();
                eventDao.getClass();
                StringDecoder.decode("");
                // The query is acquired with zero bind arguments.
                final RoomSQLiteQuery of = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 0);
                final CancellationSignal cancellationSignal = new CancellationSignal();

                // Label 1 is set before this call so that, if it suspends, the resumed call lands
                // in case 1 with the query result.
                Object query =
                    CoroutinesRoom.execute(eventDao.db, false, cancellationSignal,
                        new QueryTask(8, eventDao, of), (Continuation) $continuation);
                if (query == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED;
                }
                // The query finished without suspending, so the same empty check runs here
                // directly.
                $this = this;
                $result = query;
                final List events = (List) $result;
                if (events.isEmpty()) {
                    return Unit.INSTANCE;
                }
                break;
            }
        }
        StringDecoder.decode("");
        StringDecoder.decode("");
        List events = (List) $result;
        events.size();
        ((LoadEventsContinuation) $continuation).uploader = null;
        ((LoadEventsContinuation) $continuation).label = 2;
        // The saved instance is cleared and label 2 is set before the call, so a suspended upload
        // resumes in case 2 and the continuation holds no reference meanwhile.
        if ($this.uploadEvents(events, (Continuation) $continuation) == coroutine_SUSPENDED) {
            return coroutine_SUSPENDED;
        }
        return Unit.INSTANCE;
    }

    /**
     * Label 0 builds and sends the request, label 1 resumes after fetchData and label 2 resumes
     * after the database transaction; the shared tail after the switch handles the response.
     */
    public final Object uploadEvents(List events, Continuation $completion) throws JSONException {
        EventUploader $this;
        Object $result, $continuation;
        if ($completion instanceof UploadEventsContinuation && (((UploadEventsContinuation) $completion).label & Integer.MIN_VALUE) != 0) {
            $continuation = (UploadEventsContinuation) $completion;
            ((UploadEventsContinuation) $continuation).label -= Integer.MIN_VALUE;
        } else {
            $continuation = new UploadEventsContinuation(this, $completion);
        }
        $result = ((UploadEventsContinuation) $continuation).result;
        final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (((UploadEventsContinuation) $continuation).label) {
            default: {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            case 2: {
                ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;
            }
            case 1: {
                // invokeSuspend passes null for events, so the list saved before suspending is
                // restored here.
                events = ((UploadEventsContinuation) $continuation).events;
                $this = ((UploadEventsContinuation) $continuation).uploader;
                ResultKt.throwOnFailure($result);
                break;
            }
            case 0: {
                ResultKt.throwOnFailure($result);
                final JSONArray jsonArray = new JSONArray();
                for (final AnalyticsEvent eventRecord : (List<AnalyticsEvent>) events) {
                    // A blank params string gives an empty object; otherwise params must be valid
                    // JSON or a JSONException is thrown. The event's own fields are then put on
                    // top, each replacing any entry under the same key.
                    final JSONObject jsonObject = StringsKt.isBlank(eventRecord.params) ? new JSONObject() : new JSONObject(eventRecord.params);
                    jsonObject.put(StringDecoder.decode(""), eventRecord.id);
                    jsonObject.put(StringDecoder.decode(""), eventRecord.name);
                    jsonObject.put(StringDecoder.decode(""), eventRecord.category);
                    jsonObject.put(StringDecoder.decode(""), eventRecord.code);
                    jsonObject.put(StringDecoder.decode(""), eventRecord.timestamp);
                    jsonObject.put(StringDecoder.decode(""), eventRecord.network);
                    jsonObject.put(StringDecoder.decode(""), eventRecord.currency);
                    jsonObject.put(StringDecoder.decode(""), eventRecord.precision);
                    jsonObject.put(StringDecoder.decode(""), eventRecord.revenue);
                    jsonArray.put(jsonObject);
                }
                final String eventsJson = jsonArray.toString();

                // The whole array is encrypted in one call, so the request carries a single
                // encrypted string for all events.
                final String encryptDes =
                    DesCipher.encryptDes(eventsJson, AppConfig.cipherKey);

                final ApiClient apiClient = ApiClient.DEFAULT;

                // Remote value for the key, else the default.
                final RemoteSettings remoteSettings = RemoteSettings.INSTANCE;
                final PrefValue settingKey = new PrefValue(AppConfig.baseUrlKey, "");
                String apiBase;
                // With secure set, only the fallback passes through applyTransform and a stored
                // value is used as read; without it, the default is used untransformed.
                if (remoteSettings.secure) {
                    apiBase = RemoteSettings.readValue(settingKey);
                    if (StringsKt.isBlank(apiBase)) {
                        apiBase = RemoteSettings.applyTransform(AppConfig.defaultBaseUrl);
                    }
                } else {
                    final String stored = RemoteSettings.readValue(settingKey);
                    apiBase = !StringsKt.isBlank(stored) ? stored : AppConfig.defaultBaseUrl;
                }

                final StringBuilder sb = new StringBuilder(apiBase);
                final String beforePackage = StringDecoder.decode("");
                sb.append(beforePackage);
                sb.append(AppConfig.appKey);
                final String beforeTimestamp = StringDecoder.decode("");

                // The current time in milliseconds is embedded between the decoded segments, so
                // each request URL differs from the last.
                final String requestUrl = sb
                    .append(beforeTimestamp)
                    .append(System.currentTimeMillis())
                    .append(StringDecoder.decode(""))
                    .toString();

                final String metadataPayload =
                    TelemetryReporter.defaults.buildPayload();


                ((UploadEventsContinuation) $continuation).uploader = this;
                ((UploadEventsContinuation) $continuation).events = events;

                ((UploadEventsContinuation) $continuation).label = 1;
                // Label 1 and the events are saved first because the resume path gets no events
                // argument; a suspended fetch continues in case 1.
                final Object fetchData = apiClient.fetchData(requestUrl, encryptDes, metadataPayload, (Continuation) $continuation);
                if (fetchData == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED;
                }
                // The fetch completed without suspending, and its result flows straight to the
                // tail.
                $this = this;
                $result = fetchData;
                break;
            }
        }
        final FetchResult fetchResult = (FetchResult) $result;
        $this.getClass();
        // Remote value for the key, else the default.
        final RemoteSettings remoteSettings = RemoteSettings.INSTANCE;
        // The base address is resolved again by the same rule, so the logged value reflects the
        // settings at response time.
        final PrefValue settingKey = new PrefValue(AppConfig.baseUrlKey, "");
        String apiBase;
        if (remoteSettings.secure) {
            apiBase = RemoteSettings.readValue(settingKey);
            if (StringsKt.isBlank(apiBase)) {
                apiBase = RemoteSettings.applyTransform(AppConfig.defaultBaseUrl);
            }
        } else {
            final String stored = RemoteSettings.readValue(settingKey);
            apiBase = !StringsKt.isBlank(stored) ? stored : AppConfig.defaultBaseUrl;
        }
        // The insertion-ordered map carries the response code, error code, error message and base
        // address into the log.
        final LinkedHashMap linkedHashMapOf = MapsKt.linkedMapOf(new Pair(StringDecoder.decode(""), fetchResult.code), new Pair(StringDecoder.decode(""), fetchResult.errorCode), new Pair(StringDecoder.decode(""), fetchResult.errorMessage), new Pair(StringDecoder.decode(""), apiBase));
        final int code = fetchResult.code;
        AnalyticsTracker.Companion.getClass();
        String s;
        // Both branches log under EventCategory.UPLOAD with the same trailing argument; only the
        // decoded event name depends on whether the code is 200.
        if (code == 200) {
            s = StringDecoder.decode("");
            AnalyticsTracker.logResult(AnalyticsTracker.instance, s, EventCategory.UPLOAD, linkedHashMapOf, 52);
        } else {
            s = StringDecoder.decode("");
            AnalyticsTracker.logResult(AnalyticsTracker.instance, s, EventCategory.UPLOAD, linkedHashMapOf, 52);
        }
        // Any code other than 200 returns without touching the database.
        if (code == 200) {
            ((UploadEventsContinuation) $continuation).uploader = null;
            ((UploadEventsContinuation) $continuation).events = null;
            ((UploadEventsContinuation) $continuation).label = 2;
            // Label 2 is set and the saved references are cleared before the transaction, so a
            // suspended transaction resumes in case 2.
            final EventDatabase eventDatabase = (EventDatabase) EventDatabase.lazyInstance.getValue();
            final EventDao eventDao = eventDatabase.getEventDao();

            Object update =
                RoomDatabaseKt.withTransaction(eventDao.db, new QueryTask(7, eventDao, events), (Continuation) $continuation);

            // A completed transaction result is replaced by Unit.INSTANCE, so only the suspension
            // marker is returned as is.
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (update != suspended) {
                update = Unit.INSTANCE;
            }
            if (update == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
