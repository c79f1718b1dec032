/*
 * Generated Room subclass of FileBeanDB. createOpenHelper builds the SQLite helper from the
 * configuration, with a FileBean schema delegate and two identity strings that Room checks against
 * the stored schema. There are no auto-migrations or extra tracked views. getFileDao creates one
 * FileDao_Impl lazily and shares it. clearAllTables removes every FileBean row and then
 * checkpoints and vacuums the file.
 */
package com.prilaria.tools.all.db;

import app.filebean.FileBeanOpenDelegate;
import app.filebean.FileDao;
import app.filebean.FileDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import strings.StringDecoder;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;



public final class FileBeanDB_Impl extends FileBeanDB {

    /**
     * Volatile so that the double-checked lazy init in getFileDao publishes a fully built DAO to
     * threads reading without the lock.
     */
    public volatile FileDao fileDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate gets this database and two integers; the decoded strings are the schema
        // identity hashes Room uses to detect a mismatched file.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new FileBeanOpenDelegate(this, 1, 3), StringDecoder.decode(""), StringDecoder.decode(""));
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        builder.name(config.name);
        builder.callback(openHelper);
        SupportSQLiteOpenHelper.Configuration configuration = builder.build();
        SupportSQLiteOpenHelper helper = config.sqliteOpenHelperFactory.create(configuration);
        return helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Both maps are empty, so only the table names passed in the last argument are tracked.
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
        hashMap.put(FileDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final void clearAllTables() {
        // Refused on the main thread because the delete, checkpoint and VACUUM all block on disk
        // I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // The delete sits inside a transaction, so a failure leaves the table as it was.
            database.execSQL("DELETE FROM `" + FileDao_Impl.TABLE + "`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs whether or not the delete succeeded, flushing the WAL before the file is
            // compacted.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is illegal inside a transaction, so it runs only when no outer transaction
            // remains open.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    /**
     * Keeps the opened database and registers the invalidation tracker on it before any tracked
     * queries run.
     */
    public final void attachDatabase(SupportSQLiteDatabase database) {
        this.mDatabase = database;
        internalInitInvalidationTracker(database);
    }

    @Override
    public final FileDao getFileDao() {
        FileDao fileDao;

        // Unlocked fast path; the locked re-check below ensures that racing first calls share one
        // DAO instance.
        if (this.fileDao != null) {
            return this.fileDao;
        }
        synchronized (this) {
            if (this.fileDao == null) {
                this.fileDao = new FileDao_Impl(this);
            }
            fileDao = this.fileDao;
        }
        return fileDao;
    }
}
