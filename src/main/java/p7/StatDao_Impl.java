/*
 * Room DAO implementation that deletes the topic_stat rows for a topic inside one transaction,
 * through a deletion adapter that binds the request's topic to the query's placeholder.
 */
package p7;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StatDao_Impl extends StatDao {
    public static final String TABLE = "topic_stat";
    public final EntityDeletionOrUpdateAdapter<ClearRequest> deletionAdapter;

    public StatDao_Impl(RoomDatabase database) {
        super(database);
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ClearRequest>(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `" + TABLE + "` WHERE `topic` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ClearRequest request) {
                // Index 1 is the query's single ? placeholder.
                statement.bindString(1, request.topic);
            }
        };
    }

    @Override
    public final void delete(ClearRequest request) {
        // Fails fast when called inside a suspending Room transaction.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.deletionAdapter.handle(request);
            this.db.setTransactionSuccessful();
        } finally {
            // Commits only when setTransactionSuccessful has run, so an exception from handle
            // rolls the delete back.
            this.db.endTransaction();
        }
    }
}
