/*
 * Dispatches several Room operations on an integer kind. invoke, from Function1, runs a write and
 * returns Unit. call, from Callable, runs the single read, which loads analytics events from a
 * prepared query. dao and argument are untyped and cast according to kind, so the caller must pair
 * each kind with the matching DAO and argument type, or a ClassCastException follows.
 */
package app.request;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.storage.StringPair;

import com.prilaria.tools.all.common.config.room.ConfigDao;

import eventstore.AnalyticsEvent;
import eventstore.EventDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import p7.ClearRequest;
import p7.StatDao;

public final class QueryTask implements Callable, Function1 {
    /**
     * The kinds are: 3 inserts config pairs, 6 inserts one event, 7 deletes events, 8 loads
     * events. invoke handles any other kind as a StatDao delete.
     */
    public final int kind;
    public final Object dao;
    public final Object argument;

    public QueryTask(int kind, Object dao, Object argument) {
        this.kind = kind;
        this.dao = dao;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object continuation) {
        switch (this.kind) {
            case 3:
                ((ConfigDao) this.dao).insertAll((List<StringPair>) this.argument);
                break;
            case 6:
                ((EventDao) this.dao).insert((AnalyticsEvent) this.argument);
                break;
            case 7:
                ((EventDao) this.dao).delete((List<AnalyticsEvent>) this.argument);
                break;
            // Every kind other than 3, 6 and 7 lands here, including 8, so the dao must then be a
            // StatDao.
            default:
                ((StatDao) this.dao).delete((ClearRequest) this.argument);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object call() {
        // Only kind 8 can be read; any other kind throws, with the kind number as the message.
        switch (this.kind) {
            case 8:
                return loadEvents();
            default:
                throw new UnsupportedOperationException(String.valueOf(this.kind));
        }
    }

    public final List<AnalyticsEvent> loadEvents() {
        EventDao eventDao = (EventDao) this.dao;
        RoomSQLiteQuery statement = (RoomSQLiteQuery) this.argument;
        // Runs the prepared statement on the DAO's database, with no cancellation signal.
        Cursor cursor = DBUtil.query(eventDao.db, statement, false, null);
        try {
            // Column indexes are resolved once by name, before the loop; a missing column throws
            // IllegalArgumentException.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int category = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            int timestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int code = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            int params = CursorUtil.getColumnIndexOrThrow(cursor, "params");
            int revenue = CursorUtil.getColumnIndexOrThrow(cursor, "revenue");
            int network = CursorUtil.getColumnIndexOrThrow(cursor, "network");
            int currency = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            int precision = CursorUtil.getColumnIndexOrThrow(cursor, "precision");
            int adFormat = CursorUtil.getColumnIndexOrThrow(cursor, "adFormat");
            // The list is presized to the row count, so an empty result returns an empty list,
            // never null.
            ArrayList<AnalyticsEvent> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Text columns go through isNull, so a SQL NULL becomes a Java null; id, timestamp
                // and revenue are read as numbers without that check.
                AnalyticsEvent event = new AnalyticsEvent(cursor.getLong(id), cursor.isNull(name) ? null : cursor.getString(name),
                        cursor.isNull(category) ? null : cursor.getString(category), cursor.getLong(timestamp),
                        cursor.isNull(code) ? null : cursor.getString(code));
                // Fields outside the constructor are set afterwards, one per column.
                event.params = cursor.isNull(params) ? null : cursor.getString(params);
                event.revenue = cursor.getDouble(revenue);
                event.network = cursor.isNull(network) ? null : cursor.getString(network);
                event.currency = cursor.isNull(currency) ? null : cursor.getString(currency);
                event.precision = cursor.isNull(precision) ? null : cursor.getString(precision);
                event.adFormat = cursor.isNull(adFormat) ? null : cursor.getString(adFormat);
                list.add(event);
            }
            return list;
        } finally {
            // The finally block runs on success and failure alike. It closes the cursor and
            // releases the statement back to Room's pool, so a caller must not reuse the statement
            // after call().
            cursor.close();
            statement.release();
        }
    }
}
