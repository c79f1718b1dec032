/*
 * Supplies the schema hooks that Room's open helper calls for the request database. It creates and
 * drops the single request table, whose rows hold an auto-increment id and a non-null timestamp.
 * On each open it hands the connection back to the owning RequestDatabase_Impl, and schema
 * validation always reports success.
 */
package com.prilaria.tools.all.ad.parser.requestlimitconfig.room;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class RequestDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    public final RequestDatabase_Impl db;

    public RequestDatabaseOpenDelegate(RequestDatabase_Impl db, int version) {
        super(version);
        this.db = db;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `" + RequestDao_Impl.TABLE + "` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL)");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS `" + RequestDao_Impl.TABLE + "`");
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase database) {
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase database) {
        // Stores the connection on the owning database and starts its change tracking. Without
        // this step that database keeps no connection for its queries.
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
