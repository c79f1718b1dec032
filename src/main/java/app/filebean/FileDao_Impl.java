/*
 * Room-backed FileDao over the table named by TABLE. Inserts go through a prepared adapter that
 * replaces any row with the same path. Deletes reuse one shared statement bound to a path.
 * observeAll returns a Flow that reruns its select whenever Room reports the table changed. Both
 * writes run in their own transaction on the calling thread.
 */
package app.filebean;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlinx.coroutines.flow.Flow;
import strings.StringDecoder;

public final class FileDao_Impl extends FileDao {
    // The table that FileBeanDB_Impl's invalidation tracker watches.
    public static final String TABLE = StringDecoder.decode("");
    public final EntityInsertionAdapter<FileBean> insertionAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public FileDao_Impl(RoomDatabase database) {
        super(database);
        // Values bind in the order of the INSERT column list, at positions 1 to 6.
        this.insertionAdapter = new EntityInsertionAdapter<FileBean>(database) {
            @Override
            protected String createQuery() {
                // OR REPLACE combined with the path primary key makes insert an upsert: saving a
                // bean whose path already exists overwrites all six columns.
                return "INSERT OR REPLACE INTO `" + TABLE + "` (`name`,`path`,`size`,`lastPage`,`favorite`,`hidden`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, FileBean bean) {
                // Nullable fields are bound as SQL NULL rather than skipped, so a bean with a null
                // size clears any stored size when it replaces a row.
                if (bean.name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, bean.name);
                }
                // path is bound without a null check, which matches its NOT NULL column.
                statement.bindString(2, bean.path);
                if (bean.size == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, bean.size);
                }
                if (bean.lastPage == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, bean.lastPage);
                }
                if (bean.favorite == null) {
                    statement.bindNull(5);
                } else {
                    // Booleans are stored as integers: true as 1, false as 0, and null as NULL.
                    statement.bindLong(5, bean.favorite ? 1 : 0);
                }
                if (bean.hidden == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, bean.hidden ? 1 : 0);
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `" + TABLE + "` WHERE `path` = ?";
            }
        };
    }

    @Override
    public final Flow observeAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `name`, `path`, `size`, `lastPage`, `favorite`, `hidden` FROM `" + TABLE + "`", 0);
        // Room watches the tables in this array, and any write to the table makes the flow run
        // FileBeanQuery again. The false argument means the read is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{TABLE}, new FileBeanQuery(this, query, 0));
    }

    @Override
    public final void insert(FileBean fileBean) {
        // Throws when called from inside a suspending transaction, so this blocking write must run
        // outside one.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(fileBean);
            // Without this mark, endTransaction rolls the insert back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void deleteByPath(String path) {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is released in the outer finally even when the transaction fails,
        // so the next delete can reuse it.
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        statement.bindString(1, path);
        try {
            this.database.beginTransaction();
            try {
                // A path with no matching row changes nothing and raises no error.
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteStatement.release(statement);
        }
    }
}
