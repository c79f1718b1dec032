/*
 * Checks the two inbound paths of FirebaseMessageService. onNewToken hands the token to
 * AppContext.tokenListener, and handleIntent turns a message into one PUSH-category event named
 * after AppContext.pushToken. The static hooks set here are cleared before asserting, so later
 * tests start without them.
 */
package com.prilaria.tools.all.background;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.database.Cursor;

import com.prilaria.tools.all.common.service.FirebaseMessageService;
import com.prilaria.tools.all.event.room.EventDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.context.AppContext;
import events.EventCategory;
import eventstore.EventDao_Impl;
import kotlin.Unit;
import strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Test
    public void newTokenIsHandedOnAndMessageBecomesPushEvent() throws Exception {
        FirebaseMessageService service = Robolectric.buildService(FirebaseMessageService.class).create().get();
        List<Object> tokens = new ArrayList<>();
        // Records each token that is passed on.
        AppContext.tokenListener = token -> {
            tokens.add(token);
            return Unit.INSTANCE;
        };
        service.onNewToken("token-1");
        assertEquals(List.of("token-1"), tokens);

        // Also used as the stored event name, so the count query matches on it.
        AppContext.pushToken = "push_received";
        service.handleIntent(new Intent(StringDecoder.decode("")));
        int saved = 0;
        // Polls for up to about ten seconds, idling the main looper between counts, until the
        // event is stored.
        for (int i = 0; i < 200 && saved == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            saved = pushEvents();
        }
        AppContext.tokenListener = null;
        AppContext.pushToken = null;
        assertEquals(1, saved);
    }

    private static int pushEvents() throws InterruptedException {
        AtomicInteger count = new AtomicInteger();
        // Counts rows on a separate thread and joins it, keeping the database query off the test's
        // main thread.
        Thread reader = new Thread(() -> {
            EventDatabase db = (EventDatabase) EventDatabase.lazyInstance.getValue();
            try (Cursor cursor = db.query("SELECT COUNT(*) FROM `" + EventDao_Impl.TABLE + "` WHERE `name` = ? AND `category` = ?",
                    new Object[]{AppContext.pushToken, EventCategory.PUSH.label})) {
                // COUNT(*) always returns one row, so the first row holds the count.
                cursor.moveToFirst();
                count.set(cursor.getInt(0));
            }
        });
        reader.start();
        reader.join();
        return count.get();
    }
}
