/*
 * Immutable row of the PopRecord table as read by PopDB.findPopupOfType, with constructor
 * arguments in the order of that SELECT list.
 */
package com.prilaria.tools.all.popup.room;

public final class PopRecord {
    public final long id;
    public final int type;
    public final int active;
    public final long lastShownAt;

    public PopRecord(long id, int type, int active, long lastShownAt) {
        this.id = id;
        this.type = type;
        this.active = active;
        this.lastShownAt = lastShownAt;
    }
}
