/*
 * Room implementation of PopDB. It opens the database through the configured SQLite factory with
 * OpenDelegate at version 1 and tracks changes to the PopRecord table. It declares no
 * auto-migrations or type converters. OpenDelegate creates and drops that single table and, on
 * each open, passes the connection back so the database can run queries and track invalidations.
 */
package com.prilaria.tools.all.popup.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PopDB_Impl extends PopDB {

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The same string is given as both the identity hash and the legacy hash, which
        // RoomOpenHelper checks against the value stored in the database file.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new OpenDelegate(this), "1da5aea56bdc7d55d802806640617de7", "1da5aea56bdc7d55d802806640617de7");
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(openHelper)
                .build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are declared, so only PopRecord is watched.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), TABLE);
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
        return new HashMap();
    }

    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        // Must not run on the main thread. The delete commits in its own transaction. The finally
        // block then checkpoints the write-ahead log and runs VACUUM, unless an outer transaction
        // is still open, since SQLite disallows VACUUM inside one.
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            database.execSQL("DELETE FROM `" + TABLE + "`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    public final void attachDatabase(SupportSQLiteDatabase database) {
        this.mDatabase = database;
        internalInitInvalidationTracker(database);
    }

    /**
     * Schema callbacks for PopDB, with the version fixed at 1 in its constructor.
     */
    public static final class OpenDelegate extends RoomOpenHelper.Delegate {
        public final PopDB_Impl db;

        public OpenDelegate(PopDB_Impl db) {
            super(1);
            this.db = db;
        }

        @Override
        public final void createAllTables(SupportSQLiteDatabase database) {
            // These columns match what PopDB reads and writes. The auto-increment id becomes
            // PopRecord.id.
            database.execSQL("CREATE TABLE IF NOT EXISTS `" + TABLE + "` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `active` INTEGER NOT NULL, `lastShownAt` INTEGER NOT NULL)");
        }

        @Override
        public final void dropAllTables(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS `" + TABLE + "`");
        }

        @Override
        public final void onCreate(SupportSQLiteDatabase database) {
        }

        @Override
        public final void onOpen(SupportSQLiteDatabase database) {
            this.db.attachDatabase(database);
        }

        @Override
        public final void onPreMigrate(SupportSQLiteDatabase database) {
            DBUtil.dropFtsSyncTriggers(database);
        }

        @Override
        public final void onPostMigrate(SupportSQLiteDatabase database) {
        }

        @Override
        public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
            // Always reports the schema as valid, so an opened file is used without comparing its
            // columns to the ones created above.
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }
}
