/*
 * Offers suspending helpers over RequestDao, each written as a two-state machine on its own
 * continuation type. With label 0, a helper starts the DAO work through CoroutinesRoom.execute and
 * returns COROUTINE_SUSPENDED if it must wait; with label 1 it checks the delivered result. Writes
 * pass true to execute so they run in a transaction, while the read passes false. Insert and
 * delete print and swallow exceptions, while load turns one into null.
 */
package com.prilaria.tools.all.ad.parser.requestlimitconfig.room;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ads2.LazyInitSupplier;
import app.request.FindByOffsetContinuation;
import app.request.FindFirstContinuation;
import app.request.FindSecondContinuation;
import app.request.RequestEntry;
import strings.StringDecoder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** The ad requests the request limiter counted, kept across restarts. */
public abstract class RequestDatabase extends RoomDatabase {
    public static final String databaseName = RequestDatabase.class.getSimpleName();
    /**
     * Computed once by the supplier on first access; Kotlin's lazy without a mode argument is
     * synchronized, so concurrent first callers share one value.
     */
    public static final Lazy instance = LazyKt.lazy(new LazyInitSupplier(1));

    public abstract RequestDao getRequestDao();

    public final Object insertEntry(RequestEntry entry, Continuation continuation) {
        FindFirstContinuation m;
        // A set sign bit in label marks a continuation re-entering after suspension. The bit is
        // cleared and that continuation reused; otherwise a fresh one wraps the caller's.
        if (continuation instanceof FindFirstContinuation && (((FindFirstContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            m = (FindFirstContinuation) continuation;
            m.label -= Integer.MIN_VALUE;
        } else {
            m = new FindFirstContinuation(this, continuation);
        }
        Object obj = m.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 1 means the insert already ran and its result is being delivered; any other
        // nonzero label is an illegal resume.
        if (m.label != 0) {
            if (m.label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            try {
                ResultKt.throwOnFailure(obj);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ResultKt.throwOnFailure(obj);
            try {
                // label is set before execute so that a later resumption lands in the branch
                // above.
                m.label = 1;
                if (CoroutinesRoom.execute(this, true, new RequestDaoCall(0, getRequestDao(), entry), m) == suspended) {
                    return suspended;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Same state machine as insertEntry, with the delete call and its own continuation type.
     */
    public final Object deleteEntries(List entries, Continuation continuation) {
        FindSecondContinuation m;
        if (continuation instanceof FindSecondContinuation && (((FindSecondContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            m = (FindSecondContinuation) continuation;
            m.label -= Integer.MIN_VALUE;
        } else {
            m = new FindSecondContinuation(this, continuation);
        }
        Object obj = m.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (m.label != 0) {
            if (m.label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            try {
                ResultKt.throwOnFailure(obj);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ResultKt.throwOnFailure(obj);
            try {
                m.label = 1;
                if (CoroutinesRoom.execute(this, true, new RequestDaoCall(1, getRequestDao(), entries), m) == suspended) {
                    return suspended;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }

    /** The requests of the last {@code windowMinutes} minutes, or null when they can't be read. */
    public final Object loadEntries(long windowMinutes, Continuation continuation) {
        FindByOffsetContinuation m;
        if (continuation instanceof FindByOffsetContinuation && (((FindByOffsetContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            m = (FindByOffsetContinuation) continuation;
            m.label -= Integer.MIN_VALUE;
        } else {
            m = new FindByOffsetContinuation(this, continuation);
        }
        Object obj = m.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (m.label != 0) {
            if (m.label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            try {
                ResultKt.throwOnFailure(obj);
            } catch (Exception e) {
                return null;
            }
        } else {
            ResultKt.throwOnFailure(obj);
            try {
                m.label = 1;
                // Window start in milliseconds: with windowMinutes = 5 and now = 1,000,000, since
                // = 1,000,000 - 300,000 = 700,000.
                long since = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(windowMinutes);
                obj = CoroutinesRoom.execute(this, false, new RequestDaoCall(2, getRequestDao(), Long.valueOf(since)), m);
                if (obj == suspended) {
                    return suspended;
                }
            } catch (Exception e) {
                return null;
            }
        }
        // On the resumed path obj is the result execute delivered; on the direct path it is the
        // list returned without suspending.
        return (List) obj;
    }
}
