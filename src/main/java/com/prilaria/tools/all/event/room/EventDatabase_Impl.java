/*
 * Room implementation of EventDatabase. createOpenHelper plugs EventDatabaseOpenDelegate, at
 * version 1, into the configured SQLite factory. The invalidation tracker watches the event and
 * stat tables. Each DAO is built once, on first request, and then shared. clearAllTables empties
 * both tables in one transaction, then checkpoints and compacts the file.
 */
package com.prilaria.tools.all.event.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import eventstore.EventDao;
import eventstore.EventDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import p7.StatDao;
import p7.StatDao_Impl;

public final class EventDatabase_Impl extends EventDatabase {
    /**
     * Each DAO field is filled once inside the synchronized block of its getter. volatile makes
     * the finished object visible to threads that take the unlocked fast path.
     */
    public volatile EventDao eventDao;
    public volatile StatDao statDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new EventDatabaseOpenDelegate(this, 1), "", "");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        builder.name(config.name);
        builder.callback(openHelper);
        return config.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps declare no shadow tables and no views, so only the two listed table
        // names are tracked.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), EventDao_Impl.TABLE, StatDao_Impl.TABLE);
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
        hashMap.put(EventDao.class, Collections.emptyList());
        hashMap.put(StatDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so a failure in the second rolls back the first.
            super.beginTransaction();
            database.execSQL("DELETE FROM `" + EventDao_Impl.TABLE + "`");
            database.execSQL("DELETE FROM `" + StatDao_Impl.TABLE + "`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, after the transaction ends whether or not it committed. A FULL
            // checkpoint copies write-ahead log pages into the main database file.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer one is still
            // open.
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
    public final EventDao getEventDao() {
        if (this.eventDao != null) {
            return this.eventDao;
        }
        synchronized (this) {
            if (this.eventDao == null) {
                this.eventDao = new EventDao_Impl(this);
            }
            return this.eventDao;
        }
    }

    @Override
    public final StatDao getStatDao() {
        if (this.statDao != null) {
            return this.statDao;
        }
        synchronized (this) {
            if (this.statDao == null) {
                this.statDao = new StatDao_Impl(this);
            }
            return this.statDao;
        }
    }
}
