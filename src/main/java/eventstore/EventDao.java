/*
 * Abstract access to stored analytics events over a held Room database: insert one event or delete
 * a list.
 */
package eventstore;

import androidx.room.RoomDatabase;

import java.util.List;

public abstract class EventDao {
    public final RoomDatabase db;

    public EventDao(RoomDatabase db) {
        this.db = db;
    }

    public abstract void insert(AnalyticsEvent event);

    public abstract void delete(List<AnalyticsEvent> events);
}
