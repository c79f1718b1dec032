/*
 * Base for the DAO that writes lists of string pairs. It keeps the Room database that its insert
 * runs against.
 */
package com.prilaria.tools.all.common.config.room;

import androidx.room.RoomDatabase;

import app.storage.StringPair;

import java.util.List;

public abstract class ConfigDao {
    public final RoomDatabase database;

    public ConfigDao(RoomDatabase database) {
        this.database = database;
    }

    public abstract void insertAll(List<StringPair> configs);
}
