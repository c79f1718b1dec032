/*
 * Supplies the schema hooks that Room's open helper calls for the event database. It creates and
 * drops two tables. One is an event log with an auto-increment id, non-null timestamp and revenue,
 * and nullable text columns. The other is a stat table keyed by a non-null topic. On each open it
 * hands the connection to EventDatabase_Impl, and schema validation always reports success.
 */
package com.prilaria.tools.all.event.room;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import eventstore.EventDao_Impl;

import p7.StatDao_Impl;

public final class EventDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    public final EventDatabase_Impl db;

    public EventDatabaseOpenDelegate(EventDatabase_Impl db, int version) {
        super(version);
        this.db = db;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase database) {
        // IF NOT EXISTS keeps this from failing when the table is already present.
        database.execSQL("CREATE TABLE IF NOT EXISTS `" + EventDao_Impl.TABLE + "` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "`name` TEXT, `category` TEXT, `timestamp` INTEGER NOT NULL, `code` TEXT, `params` TEXT, `revenue` REAL NOT NULL, "
                + "`network` TEXT, `currency` TEXT, `precision` TEXT, `adFormat` TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `" + StatDao_Impl.TABLE + "` (`topic` TEXT NOT NULL, PRIMARY KEY(`topic`))");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS `" + EventDao_Impl.TABLE + "`");
        database.execSQL("DROP TABLE IF EXISTS `" + StatDao_Impl.TABLE + "`");
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase database) {
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase database) {
        // Sets the owning database's connection and starts change tracking for both tables.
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
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
