/*
 * Implements the event DAO with two statement adapters, built once in the constructor from fixed
 * SQL. Insert and delete each run inside their own transaction, which commits only if the adapter
 * call returns normally. Bind indexes follow the order of COLUMNS.
 */
package eventstore;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class EventDao_Impl extends EventDao {
    public static final String TABLE = "analytics_event";
    public static final String COLUMNS = "`id`,`name`,`category`,`timestamp`,`code`,`params`,`revenue`,`network`,`currency`,`precision`,`adFormat`";
    public final EntityInsertionAdapter<AnalyticsEvent> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<AnalyticsEvent> deletionAdapter;

    public EventDao_Impl(RoomDatabase database) {
        super(database);
        this.insertionAdapter = new EntityInsertionAdapter<AnalyticsEvent>(database) {
            @Override
            protected String createQuery() {
                // INSERT OR REPLACE overwrites a row whose id already exists. nullif(?, 0) turns
                // an id of 0 into NULL so the insert does not reuse 0 as a key. The eleven
                // placeholders must stay in step with COLUMNS.
                return "INSERT OR REPLACE INTO `" + TABLE + "` (" + COLUMNS + ") VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, AnalyticsEvent event) {
                // Indexes are 1-based and follow the COLUMNS order. Reordering either side would
                // store values in the wrong columns.
                statement.bindLong(1, event.id);
                bindText(statement, 2, event.name);
                bindText(statement, 3, event.category);
                statement.bindLong(4, event.timestamp);
                bindText(statement, 5, event.code);
                bindText(statement, 6, event.params);
                statement.bindDouble(7, event.revenue);
                bindText(statement, 8, event.network);
                bindText(statement, 9, event.currency);
                bindText(statement, 10, event.precision);
                bindText(statement, 11, event.adFormat);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<AnalyticsEvent>(database) {
            @Override
            protected String createQuery() {
                // Rows are matched by id alone. Every other field of the passed event is ignored.
                return "DELETE FROM `" + TABLE + "` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, AnalyticsEvent event) {
                statement.bindLong(1, event.id);
            }
        };
    }

    /**
     * Null strings are bound as SQL NULL, because bindString is not given null here.
     */
    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public final void insert(AnalyticsEvent event) {
        // Room rejects the call if it is made inside a coroutine-based transaction on this thread.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert(event);
            // Marking success before endTransaction lets it commit. An exception from insert skips
            // this line, so endTransaction rolls back.
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public final void delete(List<AnalyticsEvent> events) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Deletes each event in turn within one transaction, so a failure part way through
            // removes none of them.
            this.deletionAdapter.handleMultiple(events);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }
}
