/*
 * Room DAO base that holds the database and declares deletion by a ClearRequest.
 */
package p7;

import androidx.room.RoomDatabase;

public abstract class StatDao {
    public final RoomDatabase db;

    public StatDao(RoomDatabase db) {
        this.db = db;
    }

    public abstract void delete(ClearRequest request);
}
