/*
 * Implements RequestDao with Room over the RequestEntry table, whose rows hold an id and a
 * timestamp. Writes go through an insertion and a deletion adapter, each inside its own
 * transaction. Reads go through a pooled query whose cursor is mapped by column position. Both
 * adapters are built once in the constructor and reused on every call.
 */
package com.prilaria.tools.all.ad.parser.requestlimitconfig.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import app.request.RequestEntry;

public final class RequestDao_Impl extends RequestDao {
    public static final String TABLE = "RequestEntry";
    public final EntityInsertionAdapter<RequestEntry> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<RequestEntry> deletionAdapter;

    public RequestDao_Impl(RoomDatabase database) {
        super(database);
        this.insertionAdapter = new EntityInsertionAdapter<RequestEntry>(database) {
            @Override
            protected String createQuery() {
                return "INSERT INTO `" + TABLE + "` (`timestamp`) VALUES (?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, RequestEntry entry) {
                // Only the timestamp is bound; no id is supplied, and insert returns the new row
                // id.
                statement.bindLong(1, entry.timestamp);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RequestEntry>(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `" + TABLE + "` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, RequestEntry entry) {
                statement.bindLong(1, entry.id);
            }
        };
    }

    @Override
    public final long insert(RequestEntry entry) {
        // Fails fast when called inside a suspending transaction. The write then commits only if
        // setTransactionSuccessful is reached, so an exception rolls it back.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long id = this.insertionAdapter.insertAndReturnId(entry);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void delete(List<RequestEntry> entries) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All entries are deleted by id within one transaction; an id that matches no row
            // deletes nothing.
            this.deletionAdapter.handleMultiple(entries);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final List<RequestEntry> loadSince(long timestamp) {
        // The bound is inclusive: with since = 1000, an entry at 1000 is returned and one at 999
        // is not.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `id`, `timestamp` FROM `" + TABLE + "` WHERE `timestamp` >= ?", 1);
        query.bindLong(1, timestamp);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            ArrayList<RequestEntry> entries = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                RequestEntry entry = new RequestEntry();
                // Columns are read by position, matching the id, timestamp order of the SELECT.
                entry.id = cursor.getLong(0);
                entry.timestamp = cursor.getLong(1);
                entries.add(entry);
            }
            return entries;
        } finally {
            // The cursor is closed and the query returned to Room's pool even when reading throws.
            cursor.close();
            query.release();
        }
    }
}
