/*
 * Runs a prepared Room query against the owning FileDao's database and maps cursor rows to
 * FileBean objects. The mode chosen at construction sets both the result shape and when the
 * statement is released. Mode 0 returns every row and leaves the statement open until
 * finalization. Mode 1 returns the first row or null and releases after reading. Any other mode
 * returns every row and releases after reading. call is the entry point, and queryBeans holds the
 * shared all-rows mapping.
 */
package app.filebean;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import strings.StringDecoder;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class FileBeanQuery implements Callable {

    /**
     * DAO whose database field the query runs against.
     */
    public final FileDao source;

    /**
     * Prepared statement that this object releases; the point of release depends on mode.
     */
    public final RoomSQLiteQuery statement;

    /**
     * 0, 1 or any other value; call and finalize branch on it.
     */
    public final int mode;

    public FileBeanQuery(FileDao source, RoomSQLiteQuery rawQuery, int mode) {
        this.mode = mode;
        this.source = source;
        this.statement = rawQuery;
    }

    @Override
    public final void finalize() throws Throwable {
        switch (this.mode) {
            case 0:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    /**
     * Reads every row by fixed column position: 0 name, 1 path, 2 size, 3 lastPage, 4 favorite, 5
     * hidden. The two branches map rows identically and differ only in their finally block.
     */
    public final ArrayList queryBeans() {
        int mode = this.mode;
        RoomSQLiteQuery statement = this.statement;
        FileDao source = this.source;
        switch (mode) {
            case 0: {
                // false disables copying the cursor into memory, and null passes no cancellation
                // signal.
                Cursor cursor = DBUtil.query(source.database, statement, false, null);
                try {
                    // Sized from the row count, so an empty result gives an empty list, not null.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String name = cursor.isNull(0) ? null : cursor.getString(0);
                        // The path is read without an isNull check, unlike every other column.
                        String path = cursor.getString(1);
                        Long size = cursor.isNull(2) ? null : Long.valueOf(cursor.getLong(2));
                        Integer pageCount = cursor.isNull(3) ? null : Integer.valueOf(cursor.getInt(3));
                        Integer favoriteValue = cursor.isNull(4) ? null : Integer.valueOf(cursor.getInt(4));
                        // Flags are stored as integers: any nonzero value maps to true, 0 maps to
                        // false and SQL NULL maps to null; for example, 2 gives true.
                        Boolean favorite = favoriteValue == null ? null : Boolean.valueOf(favoriteValue.intValue() != 0);
                        Integer hiddenValue = cursor.isNull(5) ? null : Integer.valueOf(cursor.getInt(5));
                        Boolean hidden = hiddenValue == null ? null : Boolean.valueOf(hiddenValue.intValue() != 0);

                        list.add(new FileBean(name, path, size, pageCount, favorite, hidden));
                    }
                    return list;
                } finally {
                    // Closing in finally frees the cursor even if a getter throws. In mode 0 the
                    // statement is left for finalize.
                    cursor.close();
                }
            }
            default: {
                Cursor cursor = DBUtil.query(source.database, statement, false, null);
                try {
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String name = cursor.isNull(0) ? null : cursor.getString(0);
                        String path = cursor.getString(1);
                        Long size = cursor.isNull(2) ? null : Long.valueOf(cursor.getLong(2));
                        Integer pageCount = cursor.isNull(3) ? null : Integer.valueOf(cursor.getInt(3));
                        Integer favoriteValue = cursor.isNull(4) ? null : Integer.valueOf(cursor.getInt(4));
                        Boolean favorite = favoriteValue == null ? null : Boolean.valueOf(favoriteValue.intValue() != 0);
                        Integer hiddenValue = cursor.isNull(5) ? null : Integer.valueOf(cursor.getInt(5));
                        Boolean hidden = hiddenValue == null ? null : Boolean.valueOf(hiddenValue.intValue() != 0);

                        list.add(new FileBean(name, path, size, pageCount, favorite, hidden));
                    }
                    return list;
                } finally {
                    cursor.close();
                    // Other modes release right after the read, so the same object must not run
                    // its query a second time.
                    statement.release();
                }
            }
        }
    }

    // Mode 1 reads a single row by column name; the other modes return all rows.
    @Override
    public final Object call() {
        int i = this.mode;
        RoomSQLiteQuery statement = this.statement;
        FileDao source = this.source;
        switch (i) {
            case 0:
                return queryBeans();
            case 1: {
                Cursor cursor = DBUtil.query(source.database, statement, false, null);
                try {
                    // Column positions are found by name; getColumnIndexOrThrow throws on a
                    // missing column before any row is read.
                    int index = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(""));
                    int index2 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(""));
                    int index3 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(""));
                    int index4 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(""));
                    int index5 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(""));
                    int index6 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(""));
                    Object something2 = null;
                    // Only the first row is mapped. An empty result leaves something2 null, which
                    // call then returns.
                    if (cursor.moveToFirst()) {
                        String name = cursor.isNull(index) ? null : cursor.getString(index);
                        String path = cursor.getString(index2);
                        Long size = cursor.isNull(index3) ? null : Long.valueOf(cursor.getLong(index3));
                        Integer pageCount = cursor.isNull(index4) ? null : Integer.valueOf(cursor.getInt(index4));
                        Integer favoriteValue = cursor.isNull(index5) ? null : Integer.valueOf(cursor.getInt(index5));
                        Boolean favorite = favoriteValue == null ? null : Boolean.valueOf(favoriteValue.intValue() != 0);

                        Integer num = cursor.isNull(index6) ? null : Integer.valueOf(cursor.getInt(index6));

                        // something2 first holds the hidden flag (nonzero is true, NULL leaves it
                        // null) and is then replaced by the bean built from it.
                        if (num != null) {
                            something2 = Boolean.valueOf(!num.equals(0));
                        }

                        something2 = new FileBean(name, path, size, pageCount, favorite, (Boolean) something2);
                    }
                    return something2;
                } finally {
                    cursor.close();
                    // Releasing here makes mode 1 a one-shot query.
                    statement.release();
                }
            }
            default:
                return queryBeans();
        }
    }
}
