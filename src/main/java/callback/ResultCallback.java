package callback;

import androidx.room.RoomDatabase;

// A statement of the request table merged into ResourceHolder; the limiter itself goes through RequestDao_Impl.
public final class ResultCallback {
    public final Object owner;
    public final RoomDatabase database;
    public final int kind;

    public ResultCallback(Object owner, RoomDatabase database, int kind) {
        this.owner = owner;
        this.database = database;
        this.kind = kind;
    }
}
