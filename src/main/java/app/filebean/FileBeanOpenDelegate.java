/*
 * Room open-helper delegate for the file-bean database. It creates and drops the single file
 * table, hands each opened database to FileBeanDB_Impl, and clears FTS sync triggers before
 * migrations. Schema validation always reports success, so Room never rejects an existing table
 * for mismatched columns.
 */
package app.filebean;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.prilaria.tools.all.db.FileBeanDB_Impl;

public final class FileBeanOpenDelegate extends RoomOpenHelper.Delegate {
    public final FileBeanDB_Impl db;
    public final int kind;

    public FileBeanOpenDelegate(FileBeanDB_Impl db, int version, int kind) {
        super(version);
        this.db = db;
        this.kind = kind;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase database) {
        // path is the primary key, so there is at most one row per file path; every other column
        // may hold NULL.
        database.execSQL("CREATE TABLE IF NOT EXISTS `" + FileDao_Impl.TABLE + "` (`name` TEXT, `path` TEXT NOT NULL, `size` INTEGER, `lastPage` INTEGER, `favorite` INTEGER, `hidden` INTEGER, PRIMARY KEY(`path`))");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS `" + FileDao_Impl.TABLE + "`");
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase database) {
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase database) {
        // Runs on every open, not only the first, passing Room's opened database to
        // FileBeanDB_Impl.attachDatabase.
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
