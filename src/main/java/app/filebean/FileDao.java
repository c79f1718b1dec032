/*
 * Abstract data access for the file table: a Flow that observes all rows, an insert, and a delete
 * by path, all built over the given Room database.
 */
package app.filebean;

import androidx.room.RoomDatabase;

import kotlinx.coroutines.flow.Flow;

public abstract class FileDao {
    public final RoomDatabase database;

    public FileDao(RoomDatabase database) {
        this.database = database;
    }

    public abstract Flow observeAll();

    public abstract void insert(FileBean fileBean);

    public abstract void deleteByPath(String path);
}
