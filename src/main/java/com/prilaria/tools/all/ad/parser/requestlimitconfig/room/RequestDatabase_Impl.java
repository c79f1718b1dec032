/*
 * Runs the Room database behind RequestDatabase. createOpenHelper plugs
 * RequestDatabaseOpenDelegate, at schema version 1, into the configured SQLite open helper
 * factory. The invalidation tracker watches the one request table, and getRequestDao hands out a
 * single shared RequestDao_Impl. No auto-migrations or type converters are declared.
 */
package com.prilaria.tools.all.ad.parser.requestlimitconfig.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RequestDatabase_Impl extends RequestDatabase {
    /**
     * Written once, under the lock in getRequestDao. It is volatile so that a thread which sees it
     * non-null also sees the fully built DAO.
     */
    public volatile RequestDao requestDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RequestDatabaseOpenDelegate(this, 1), "", "");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        builder.name(config.name);
        builder.callback(openHelper);
        return config.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), RequestDao_Impl.TABLE);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(RequestDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            database.execSQL("DELETE FROM `" + RequestDao_Impl.TABLE + "`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, so the write-ahead log is checkpointed after the transaction ends
            // whether or not the delete succeeded.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so the file is compacted only when no
            // outer transaction is still open on this connection.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    public final void attachDatabase(SupportSQLiteDatabase database) {
        this.mDatabase = database;
        internalInitInvalidationTracker(database);
    }

    @Override
    public final RequestDao getRequestDao() {
        // Lock-free fast path once the DAO exists. The second null check inside the lock stops two
        // racing threads from each building one.
        if (this.requestDao != null) {
            return this.requestDao;
        }
        synchronized (this) {
            if (this.requestDao == null) {
                this.requestDao = new RequestDao_Impl(this);
            }
            return this.requestDao;
        }
    }
}
