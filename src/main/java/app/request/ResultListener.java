package app.request;

import androidx.room.RoomDatabase;

// A statement of the request table merged into ResourceHolder; the limiter itself goes through RequestDao_Impl.
public final class ResultListener {
    public final ResourceHolder owner;
    public final RoomDatabase database;
    public final int kind;

    public ResultListener(ResourceHolder owner, RoomDatabase database, int kind) {
        this.owner = owner;
        this.database = database;
        this.kind = kind;
    }
}
