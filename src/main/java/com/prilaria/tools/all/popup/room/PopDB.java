/*
 * Records popup showings and counts them per local day. Each row holds a type, an active value and
 * a lastShownAt time, compared against epoch milliseconds. Counting and lookup filter against
 * local midnight from startOfToday and run as plain reads through CoroutinesRoom. insert and
 * deleteBefore run as write transactions. Each method delivers its result through the Continuation
 * it is given.
 */
package com.prilaria.tools.all.popup.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.ads2.LazyInitSupplier;

import java.util.Calendar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public abstract class PopDB extends RoomDatabase {
    public static final String TABLE = "PopRecord";
    public static final Lazy lazyInstance = LazyKt.lazy(new LazyInitSupplier(12));

    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    /**
     * Zeroes the hour, minute, second and millisecond fields of the current time in the default
     * time zone. For example, 15:42:07.311 becomes 00:00:00.000 of the same day.
     */
    public static long startOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public final Object countToday(Continuation continuation) {
        // Counts rows shown at or after today's midnight. The query acquired here is released by
        // count once it has been read.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM `" + TABLE + "` WHERE `lastShownAt` >= ?", 1);
        query.bindLong(1, startOfToday());
        // false means no transaction is opened. The CancellationSignal lets the running query stop
        // if the coroutine is cancelled.
        return CoroutinesRoom.execute(this, false, new CancellationSignal(), () -> count(query), continuation);
    }

    public final Object countPopupsOfType(int type, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM `" + TABLE + "` WHERE `type` = ? AND `lastShownAt` >= ?", 2);
        query.bindLong(1, type);
        query.bindLong(2, startOfToday());
        return CoroutinesRoom.execute(this, false, new CancellationSignal(), () -> count(query), continuation);
    }

    public final Object findPopupOfType(int type, Continuation continuation) {
        // Picks the most recently shown row of the given type across all days, or yields null when
        // that type has no rows.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `id`, `type`, `active`, `lastShownAt` FROM `" + TABLE + "` WHERE `type` = ? ORDER BY `lastShownAt` DESC LIMIT 1", 1);
        query.bindLong(1, type);
        return CoroutinesRoom.execute(this, false, new CancellationSignal(), () -> {
            Cursor cursor = DBUtil.query(this, query, false, null);
            try {
                return cursor.moveToFirst() ? new PopRecord(cursor.getLong(0), cursor.getInt(1), cursor.getInt(2), cursor.getLong(3)) : null;
            } finally {
                cursor.close();
                query.release();
            }
        }, continuation);
    }

    public final Object insert(int type, int active, long shownAt, Continuation continuation) {
        // true wraps the insert in a transaction. The result is the new row id from executeInsert,
        // and the statement is compiled fresh and closed on each call.
        return CoroutinesRoom.execute(this, true, () -> {
            SupportSQLiteStatement statement = compileStatement("INSERT INTO `" + TABLE + "` (`type`, `active`, `lastShownAt`) VALUES (?, ?, ?)");
            statement.bindLong(1, type);
            statement.bindLong(2, active);
            statement.bindLong(3, shownAt);
            try {
                return statement.executeInsert();
            } finally {
                statement.close();
            }
        }, continuation);
    }

    public final Object deleteBefore(long time, Continuation continuation) {
        return CoroutinesRoom.execute(this, true, () -> {
            // Removes rows shown strictly before the given time and yields the number removed.
            // Passing startOfToday() would keep only today's rows.
            SupportSQLiteStatement statement = compileStatement("DELETE FROM `" + TABLE + "` WHERE `lastShownAt` < ?");
            statement.bindLong(1, time);
            try {
                return statement.executeUpdateDelete();
            } finally {
                statement.close();
            }
        }, continuation);
    }

    public final Integer count(RoomSQLiteQuery query) {
        Cursor cursor = DBUtil.query(this, query, false, null);
        try {
            // COUNT(*) returns one row, so the 0 branch covers only an empty cursor. Both callers
            // rely on this method to release their query.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
