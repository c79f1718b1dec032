/*
 * Wraps one RequestDao call as a Callable so CoroutinesRoom.execute can run it. The argument must
 * match the kind: a RequestEntry, a List of entries, or a Long timestamp, otherwise the cast
 * throws.
 */
package com.prilaria.tools.all.ad.parser.requestlimitconfig.room;

import java.util.List;
import java.util.concurrent.Callable;

import app.request.RequestEntry;
import kotlin.Unit;

/** One DAO call run by Room off the caller's thread; {@link #kind} 0 inserts, 1 deletes, 2 loads since a time. */
public final class RequestDaoCall implements Callable {
    public final int kind;
    public final RequestDao dao;
    public final Object argument;

    public RequestDaoCall(int kind, RequestDao dao, Object argument) {
        this.kind = kind;
        this.dao = dao;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                RequestEntry entry = (RequestEntry) argument;
                // The row id from insert is written back onto the entry, which later lets delete
                // find the row by id.
                entry.id = dao.insert(entry);
                return Unit.INSTANCE;
            }
            case 1:
                dao.delete((List<RequestEntry>) argument);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 or 1 loads, and this is the only branch that returns data
                // rather than Unit.
                return dao.loadSince(((Long) argument).longValue());
        }
    }
}
