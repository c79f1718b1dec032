/*
 * Supplies Room with an insert statement for StringPair rows. createQuery picks one of two SQL
 * strings by variant, and bind casts the entity and fills the two placeholders.
 */
package app.storage;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;

import strings.StringDecoder;

/**
 * Binds a {@link StringPair} to a statement; {@code variant} selects the query.
 */
public final class StringPairInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() { return variant == 0 ? StringDecoder.decode("") : StringDecoder.decode(""); }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) { bindValues(statement, ((StringPair) obj)); }

    public final void bindValues(SupportSQLiteStatement statement, StringPair c) {
        // Both variants bind first to placeholder 1 and second to placeholder 2, so only the query
        // text differs between them.
        switch (variant) {
            case 0:
                statement.bindString(1, c.first);
                statement.bindString(2, c.second);
                return;

            default:
                statement.bindString(1, c.first);
                statement.bindString(2, c.second);
                return;
        }
    }

    public StringPairInsertAdapter(RoomDatabase database, int v) {
        super(database);

        this.variant = v;
    }

    public final int variant;
}
