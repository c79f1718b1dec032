/*
 * Writes a batch of string pairs into the remote_config table in one transaction, through an
 * insert adapter bound to the same database.
 */
package com.prilaria.tools.all.common.config.room;

import androidx.room.RoomDatabase;

import app.storage.StringPair;
import app.storage.StringPairInsertAdapter;

import java.util.List;

public final class ConfigDao_Impl extends ConfigDao {
    public static final String TABLE = "remote_config";
    public final StringPairInsertAdapter insertionAdapter;

    public ConfigDao_Impl(RoomDatabase database) {
        super(database);
        this.insertionAdapter = new StringPairInsertAdapter(database, 0);
    }

    @Override
    public final void insertAll(List<StringPair> configs) {
        // Throws if called inside a suspending Room transaction. The whole batch commits or rolls
        // back together, because endTransaction without setTransactionSuccessful discards it.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(configs);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
