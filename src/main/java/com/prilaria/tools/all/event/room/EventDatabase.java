/*
 * Declares a Room database exposing an event DAO and a stat DAO. lazyInstance is a Kotlin Lazy
 * whose value comes from a LazyInitSupplier on first access.
 */
package com.prilaria.tools.all.event.room;

import androidx.room.RoomDatabase;

import app.ads2.LazyInitSupplier;

import eventstore.EventDao;

import kotlin.Lazy;
import kotlin.LazyKt;

import p7.StatDao;

public abstract class EventDatabase extends RoomDatabase {
    public static final Lazy lazyInstance = LazyKt.lazy(new LazyInitSupplier(11));

    public abstract EventDao getEventDao();

    public abstract StatDao getStatDao();
}
