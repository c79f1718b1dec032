/*
 * Drives the analytics stack end to end under Robolectric. Logged events are read back from the
 * event database, and uploads go to a local UploadServer that pointAt installs as the remote base
 * URL. Remote settings, remote config and the install referrer are each checked through their
 * public entry points. The helpers share the app's singletons, so settle must run before any
 * settings write, because a start-up coroutine writes the same preference key. await and
 * storedEvents poll or block on real background work.
 */
package com.prilaria.tools.all.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;

import analytics.AnalyticsLogger;
import analytics.ServiceLocator;
import app.attribution.InstallReferrerListener;
import app.events.upload.EventUploader;
import app.prefs.PrefValue;
import app.remoteconfig.RemoteConfigFetcher;
import app.request.QueryTask;
import app.settings2.RemoteSettings;
import androidx.room.RoomSQLiteQuery;
import ci.AppConfig;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.prilaria.tools.all.event.room.EventDatabase;
import events.EventCategory;
import eventstore.AnalyticsEvent;
import f7.AttributionManager;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import server.UploadServer;
import strings.StringDecoder;

/** Event tracking and upload, remote settings and config, attribution. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    /**
     * Polls up to 200 times, 50 ms apart (about ten seconds), running pending main-looper tasks
     * each round so that work posted there can complete; fails the test if the condition is still
     * false at the end.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Lets the start's advertising-id job finish: it writes under the same hidden preference key. */
    public static void settle() throws InterruptedException {
        // Done when the service locator's scope job has no child coroutines left, so the start-up
        // jobs have finished.
        await(() -> SequencesKt.none(JobKt.getJob(ServiceLocator.instance.scope.getCoroutineContext()).getChildren()));
    }

    public static void pointAt(UploadServer server) throws Exception {
        // Settling first keeps the start-up job from writing the shared key after the base URL is
        // loaded here.
        settle();
        RemoteSettings.INSTANCE.loadJson(new JSONObject().put(AppConfig.baseUrlKey, server.url()).toString());
    }

    /** The stored events, read with the app's own row mapping (its query text is hidden). */
    static List<AnalyticsEvent> storedEvents() {
        EventDatabase db = (EventDatabase) EventDatabase.lazyInstance.getValue();
        // Wraps a hand-written select of every row in the app's own query task, so rows map to
        // AnalyticsEvent the way the app reads them.
        QueryTask query = new QueryTask(8, db.getEventDao(), RoomSQLiteQuery.acquire("SELECT * FROM analytics_event", 0));
        try {
            // Blocks on the IO dispatcher so that the database read runs off the test's main
            // thread; an interrupt is rethrown unchecked.
            return BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> query.loadEvents());
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    static String storedParams(String marker) {
        for (AnalyticsEvent event : storedEvents()) {
            // Returns the first event whose raw params text contains the marker, or null when none
            // does, which includes the time before the write lands.
            if (event.params != null && event.params.contains(marker)) return event.params;
        }
        return null;
    }

    static LinkedHashMap<String, Object> params(String marker) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // Seven entries, k0 to k6, holding marker0 to marker6: more than the five the store
        // numbers, so two must land in the nested object.
        for (int i = 0; i < 7; i++) params.put("k" + i, marker + i);
        return params;
    }

    static Set<Long> ids(List<AnalyticsEvent> events) {
        Set<Long> ids = new HashSet<>();
        for (AnalyticsEvent event : events) ids.add(event.id);
        return ids;
    }

    static List<String> eventPosts(UploadServer server) {
        List<String> posts = new ArrayList<>();
        // Keeps only bodies that start with a JSON array, so event batches are counted and
        // object-bodied posts such as attribution are not.
        for (UploadServer.Post post : server.received) if (post.body.startsWith("[")) posts.add(post.body);
        return posts;
    }

    static void upload(List<AnalyticsEvent> events) throws Exception {
        // Runs the suspending upload to completion on the calling thread, passing the continuation
        // through; checked failures come back as IllegalStateException.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> {
            try {
                return new EventUploader().uploadEvents(events, cont);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void loggedEventIsStoredWithFiveNumberedParametersAndTheRestNested() throws Exception {
        AnalyticsLogger.log(StringDecoder.decode(""), EventCategory.SCREEN, params("seen"), 0);
        // Logged next to the screen event but in the UNSAVED category, which the last check shows
        // never reaches the store.
        AnalyticsLogger.log(StringDecoder.decode(""), EventCategory.UNSAVED, params("unsaved"), 0);
        await(() -> storedParams("seen") != null);
        JSONObject stored = new JSONObject(storedParams("seen"));
        // Parameters are numbered from 1 in insertion order: key 1 holds seen0 and key 5 holds
        // seen4.
        for (int i = 1; i <= 5; i++) assertEquals("seen" + (i - 1), stored.getString(String.valueOf(i)));
        JSONObject rest = stored.getJSONObject(StringDecoder.decode(""));
        assertEquals("seen5", rest.getString("k5"));
        assertEquals("seen6", rest.getString("k6"));
        // Gives the unsaved event the same time to be written before its absence is checked.
        Thread.sleep(300);
        assertNull(storedParams("unsaved"));
    }

    @Test
    public void storedEventsArePostedAndClearedOnlyWhenTheServerTakesThem() throws Exception {
        AnalyticsLogger.log(StringDecoder.decode(""), EventCategory.SCREEN, params("sent"), 0);
        await(() -> storedParams("sent") != null);
        try (UploadServer server = new UploadServer()) {
            pointAt(server);
            // With a 500 reply the batch is still posted once, but every uploaded event must stay
            // stored.
            server.status = 500;
            List<AnalyticsEvent> events = storedEvents();
            upload(events);
            assertEquals(1, eventPosts(server).size());
            assertTrue(ids(storedEvents()).containsAll(ids(events)));
            server.status = 200;
            upload(events);
            // The second array post is the retry after the status turns to 200, carrying all the
            // events in one batch.
            JSONArray posted = new JSONArray(eventPosts(server).get(1));
            assertEquals(events.size(), posted.length());
            assertTrue(posted.toString().contains("\"1\":\"sent0\""));
            Set<Long> left = ids(storedEvents());
            // Only the uploaded ids are compared, so other rows in the table do not affect the
            // result; after a 200 reply none of them remain.
            left.retainAll(ids(events));
            assertTrue(left.isEmpty());
        }
    }

    @Test
    public void remoteSettingsKeepTheLastGoodValue() throws Exception {
        settle();
        RemoteSettings settings = RemoteSettings.INSTANCE;
        String blank = new JSONObject().put(AppConfig.baseUrlKey, "  ").toString();
        settings.loadJson(new JSONObject().put(AppConfig.baseUrlKey, "https://example.org/").toString());
        // Neither a blank value nor text that is not JSON replaces the stored base URL.
        settings.loadJson(blank);
        settings.loadJson("{not json");
        assertEquals("https://example.org/", RemoteSettings.readValue(new PrefValue(AppConfig.baseUrlKey, "")));
        // The raw json still takes the blank document, which parsed, but not the malformed text.
        assertEquals(blank, settings.json);
    }

    @Test
    public void remoteConfigIsFetchedAtMostOnceInFifteenMinutes() throws Exception {
        settle();
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        String key = StringDecoder.decode("");
        config.setLocalValue(key, "first");
        // A call with false picks up the current value; the call with true right after it leaves
        // the earlier value in place, and the next call with false picks up the change.
        RemoteConfigFetcher.instance.fetchConfig(false);
        assertEquals("first", config.getString(key));
        config.setLocalValue(key, "second");
        RemoteConfigFetcher.instance.fetchConfig(true);
        assertEquals("first", config.getString(key));
        RemoteConfigFetcher.instance.fetchConfig(false);
        assertEquals("second", config.getString(key));
    }

    @Test
    public void installReferrerIsPostedForAttribution() throws Exception {
        try (UploadServer server = new UploadServer()) {
            pointAt(server);
            Referrer client = new Referrer("utm_source=mail");
            // Reporting OK makes the listener read the referrer from the fake client, post it and
            // then end the connection.
            new InstallReferrerListener(AttributionManager.INSTANCE, client).onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.OK);
            await(() -> server.received.stream().anyMatch(post -> post.path.endsWith("utm_source=mail")));
            UploadServer.Post post = server.received.stream().filter(p -> p.path.endsWith("utm_source=mail")).findFirst().get();
            // The posted body carries the attribution manager's payload under its field, and the
            // referrer string ends the request path.
            assertEquals(AttributionManager.INSTANCE.payload, new JSONObject(post.body).getString(StringDecoder.decode("")));
            assertFalse(client.connected);
        }
    }

    /** The Play Store's install-referrer service, answering with one referrer. */
    static final class Referrer extends InstallReferrerClient {
        final String referrer;
        /**
         * Starts true so the listener sees a ready client until it calls endConnection.
         */
        boolean connected = true;

        Referrer(String referrer) {
            this.referrer = referrer;
        }

        @Override
        public boolean isReady() {
            return connected;
        }

        @Override
        public void startConnection(InstallReferrerStateListener listener) {
            // Answers OK at once on the caller's thread, so no setup callback is left pending.
            listener.onInstallReferrerSetupFinished(InstallReferrerResponse.OK);
        }

        @Override
        public void endConnection() {
            connected = false;
        }

        @Override
        public ReferrerDetails getInstallReferrer() {
            Bundle bundle = new Bundle();
            // The only referrer field filled in.
            bundle.putString("install_referrer", referrer);
            return new ReferrerDetails(bundle);
        }
    }
}
