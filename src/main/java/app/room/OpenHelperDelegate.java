/*
 * A Room open-helper delegate for the config database. It creates and drops a single key/value
 * table named by ConfigDao_Impl.TABLE, hands each opened database to ConfigDatabase_Impl, and
 * reports any existing schema as valid.
 */
package app.room;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.prilaria.tools.all.common.config.room.ConfigDao_Impl;
import com.prilaria.tools.all.common.config.room.ConfigDatabase_Impl;

public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    public final ConfigDatabase_Impl db;
    public final int kind;

    public OpenHelperDelegate(ConfigDatabase_Impl db, int version, int kind) {
        super(version);
        this.db = db;
        this.kind = kind;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase database) {
        // key is the primary key, so each key appears at most once, and neither column accepts
        // NULL.
        database.execSQL("CREATE TABLE IF NOT EXISTS `" + ConfigDao_Impl.TABLE + "` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS `" + ConfigDao_Impl.TABLE + "`");
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase database) {
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase database) {
        // Gives ConfigDatabase_Impl the database each time it opens.
        this.db.attachDatabase(database);
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase database) {
        // Room's FTS sync triggers are dropped before migrating.
        DBUtil.dropFtsSyncTriggers(database);
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase database) {
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        // Validation always succeeds, so a table with a different layout is accepted without a
        // schema-mismatch failure.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
