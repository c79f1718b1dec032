/*
 * Generated Room subclass of ConfigDatabase. createOpenHelper wires a schema delegate and two
 * identity strings into the SQLite helper from the DatabaseConfiguration, and Room compares those
 * strings against the schema stored on disk. The invalidation tracker watches no extra views or
 * shadow tables, and there are no auto-migrations. getConfigDao builds a single ConfigDao_Impl on
 * first use and shares it across threads. clearAllTables empties the config table and then
 * compacts the file.
 */
package com.prilaria.tools.all.common.config.room;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import strings.StringDecoder;

import app.room.OpenHelperDelegate;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;



public final class ConfigDatabase_Impl extends ConfigDatabase {
    public static final int $stable;
    /**
     * Volatile so that a DAO published inside the synchronized block is seen fully built by
     * threads that read it without the lock.
     */
    public volatile ConfigDao configDao;

    static {
        $stable = 0;
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate gets this database and two integers; the two decoded strings are the schema
        // identity hashes Room checks when it opens the file.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new OpenHelperDelegate(this, 1, 2), StringDecoder.decode(""), StringDecoder.decode("")
        );
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        builder.name(config.name);
        builder.callback(openHelper);
        SupportSQLiteOpenHelper.Configuration configuration = builder.build();
        SupportSQLiteOpenHelper helper = config.sqliteOpenHelperFactory.create(configuration);
        return helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so the tracker watches only the table names passed as the trailing
        // arguments.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, StringDecoder.decode(""));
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
        hashMap.put(ConfigDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final void clearAllTables() {
        // Clearing blocks on disk I/O, so it is refused on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // One DELETE on the DAO's table inside a transaction, so the table is either fully
            // cleared or left unchanged.
            database.execSQL("DELETE FROM `" + ConfigDao_Impl.TABLE + "`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even if the delete failed: it checkpoints the WAL into the main file before
            // VACUUM rebuilds it.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped if an outer transaction is
            // still open.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    /**
     * Stores the opened database and lets the invalidation tracker register against it; this must
     * happen before tracked queries run.
     */
    public final void attachDatabase(SupportSQLiteDatabase database) {
        this.mDatabase = database;
        internalInitInvalidationTracker(database);
    }

    @Override
    public final ConfigDao getConfigDao() {
        ConfigDao mergeRequest;

        // Fast path without locking; only the first callers take the lock, and the second null
        // check stops two DAOs from being created.
        if (this.configDao != null) {
            return this.configDao;
        }
        synchronized (this) {
            if (this.configDao == null) {
                this.configDao = new ConfigDao_Impl(this);
            }
            mergeRequest = this.configDao;
        }
        return mergeRequest;
    }
}
