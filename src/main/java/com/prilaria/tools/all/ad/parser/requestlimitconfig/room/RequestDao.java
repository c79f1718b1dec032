/*
 * Declares the request-entry operations: insert one and get its row id, delete a list, and load
 * entries since a timestamp. It keeps the database for its implementation.
 */
package com.prilaria.tools.all.ad.parser.requestlimitconfig.room;

import androidx.room.RoomDatabase;

import java.util.List;

import app.request.RequestEntry;

public abstract class RequestDao {
    public final RoomDatabase database;

    public RequestDao(RoomDatabase database) {
        this.database = database;
    }

    public abstract long insert(RequestEntry entry);

    public abstract void delete(List<RequestEntry> entries);

    public abstract List<RequestEntry> loadSince(long timestamp);
}
