/*
 * Groups several unrelated helpers in one class whose three untyped slots are cast by each method
 * to what that method needs. A method works only on an instance whose slots were filled to match
 * it, usually by one of the constructors; any other mix fails with ClassCastException or
 * NullPointerException. The roles are a factory-backed object pool, a completion callback that
 * forwards to Dispatcher, validating builders for FrameRecord and BackendContext, and Room queries
 * on a database. The others are a typed SharedPreferences entry, a per-frame value evaluator and a
 * menu item dispatcher.
 */
package app.core;

import android.content.SharedPreferences;
import android.os.CancellationSignal;
import android.util.Log;
import android.view.MenuItem;

import androidx.fragment.app.r0_2;

import app.ads2.LazyInitSupplier;
import app.args.ArgHolder;
import app.backend.BackendContext;
import app.base.LazyValue;
import app.dialog.InputDialog;
import app.pooling.ObjectFactory;
import app.pooling.Poolable;
import app.pooling.ResetListener;
import app.pools.ObjectPool;
import app.pools.PoolBuilder;
import app.report.FrameRecord;
import app.scheduling.Priority;
import strings.StringDecoder;
import app.tasks.Completion;
import app.tasks.Dispatcher;
import app.tasks.Signal;
import app.tasks.Sink;
import app.text.Strings;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

// Shared holder whose three slots take a different role depending on the constructor used.
public class PoolHolder implements ObjectPool, Completion {
    public Object pool;
    public Object delegate;
    public Object listeners;

    /**
     * Types 6, 8 and 9 leave every slot null; 7 puts an i_2 instance in pool; any other type puts
     * an ArgHolder in pool, which is the shape evaluate expects.
     */
    public PoolHolder(int type) {
        switch (type) {
            case 6:
                return;
            case 7:
                pool = new com.google.common.collect.i_2();
                return;
            case 8:
                return;
            case 9:
                return;
            default:
                pool = new ArgHolder();
                delegate = null;
                return;
        }
    }

    @Override
    public final void onSuccess() {
        // Passes pool, listeners and the delegate sink with a null error; onFailure passes the
        // same three slots with the error instead.
        Dispatcher.dispatch((com.facebook.internal.i_2) pool, (com.facebook.internal.i_2) listeners, null, (Sink) delegate);
    }

    @Override
    public final boolean release(Object instance) {
        // The released flag is set before the reset and the hand-back, and acquire clears it
        // again.
        if (instance instanceof Poolable) {
            ((Poolable) instance).getStateVerifier().released = true;
        }
        ((ResetListener) listeners).reset(instance);
        // Reset runs before the backing pool sees the instance, even when that pool then rejects
        // it; the result is the backing pool's answer.
        return ((ObjectPool) delegate).release(instance);
    }

    @Override
    public final Object acquire() {
        Object instance = ((ObjectPool) delegate).acquire();
        // When the backing pool yields nothing, the factory in pool makes a new instance, so
        // acquire returns null only if the factory does.
        if (instance == null) {
            instance = ((ObjectFactory) pool).create();
            if (Log.isLoggable("FactoryPools", 2)) {
                instance.getClass().toString();
            }
        }
        if (instance instanceof Poolable) {
            ((Poolable) instance).getStateVerifier().released = false;
        }
        return instance;
    }

    @Override
    public final void onFailure(Signal error) {
        Dispatcher.dispatch((com.facebook.internal.i_2) pool, (com.facebook.internal.i_2) listeners, error, (Sink) delegate);
    }

    public final FrameRecord buildFrameRecord() {
        String missing;
        // Collects the name of every missing required slot before failing, so one exception lists
        // them all; with pool and listeners null the message reads "Missing required properties:
        // name code".
        if ((String) pool == null) {
            missing = " name";
        } else {
            missing = "";
        }
        if ((String) listeners == null) {
            missing = missing.concat(" code");
        }
        if ((Long) delegate == null) {
            missing = Strings.concat(missing, " address");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new FrameRecord((String) pool, (String) listeners, (Long) delegate);
    }

    public final BackendContext buildBackendContext() {
        String missing;
        // Only backendName in pool and priority in delegate are required; the byte array in
        // listeners may stay null.
        if ((String) pool == null) {
            missing = " backendName";
        } else {
            missing = "";
        }
        if ((Priority) delegate == null) {
            missing = missing.concat(" priority");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new BackendContext((String) pool, (byte[]) listeners, (Priority) delegate);
    }

    public final Object queryByTypeInRange(int type, long start, long end, ByTypeInRangeContinuation continuation) throws Exception {
        StringDecoder.decode("");
        // Acquires a pooled statement sized for three arguments and binds type, start and end to
        // positions 1, 2 and 3 in that order.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 3);
        statement.bind(1, type);
        statement.bind(2, start);
        statement.bind(3, end);
        CancellationSignal signal = new CancellationSignal();
        // Runs on the Room database in pool with a fresh cancellation signal, which Room cancels
        // if the calling coroutine is cancelled. The return value is the result or the coroutine
        // suspension marker, as for any suspend call made from Java. Each of the three queries
        // passes its own last argument to QueryCallable: 0 here, 1 in queryInRange and 2 in
        // listByTypeInRange.
        return CoroutinesRoom.execute((RoomDatabase) pool, signal, new QueryCallable(this, statement, 0), continuation);
    }

    public final Object queryInRange(long start, long end, InRangeContinuation continuation) throws Exception {
        StringDecoder.decode("");
        // Has no type argument, so the statement takes two values: start at 1 and end at 2.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 2);
        statement.bind(1, start);
        statement.bind(2, end);
        CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute((RoomDatabase) pool, signal, new QueryCallable(this, statement, 1), continuation);
    }

    public final Object readValue() {
        String key = (String) this.pool;
        Object defaultValue = this.listeners;
        // The preferences come from the lazy value in delegate, created on first use and reused
        // after that.
        SharedPreferences preferences = (SharedPreferences) ((LazyValue) delegate).getValue();
        Object value;
        // The runtime type of the default picks the typed getter: for an Integer default of 0,
        // getInt(key, 0) returns the stored int, or 0 when the key is absent. A default of any
        // other type, or a null default, yields an empty string.
        if (defaultValue instanceof Integer) {
            value = preferences.getInt(key, ((Number) defaultValue).intValue());
        } else if (defaultValue instanceof Float) {
            value = preferences.getFloat(key, ((Number) defaultValue).floatValue());
        } else if (defaultValue instanceof Long) {
            value = preferences.getLong(key, ((Number) defaultValue).longValue());
        } else if (defaultValue instanceof Boolean) {
            value = preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof String) {
            value = preferences.getString(key, (String) defaultValue);
        } else {
            value = "";
        }
        Intrinsics.checkNotNull(value);
        return value;
    }

    public Object getValue(ArgHolder frameInfo) {
        // Ignores the frame data and returns the delegate slot; a subclass can override this to
        // compute a value from the frame that evaluate fills in.
        return delegate;
    }

    public final Object evaluate(float startFrame, float endFrame, Object startValue, Object endValue, float linearProgress, float interpolatedProgress, float overallProgress) {
        // Reuses the ArgHolder in pool: each call overwrites all seven fields before getValue
        // reads them, so the holder must not be kept across calls.
        ArgHolder frameInfo = (ArgHolder) this.pool;
        frameInfo.startFrame = startFrame;
        frameInfo.endFrame = endFrame;
        frameInfo.startValue = startValue;
        frameInfo.endValue = endValue;
        frameInfo.linearProgress = linearProgress;
        frameInfo.interpolatedProgress = interpolatedProgress;
        frameInfo.overallProgress = overallProgress;
        return getValue(frameInfo);
    }

    public final boolean onMenuItemSelected(MenuItem item) {
        // Asks each provider in list order and stops at the first whose check on the item returns
        // true. It returns false for an empty list or when no check passes. Iteration runs over a
        // snapshot of the copy-on-write list.
        for (r0_2 provider : (CopyOnWriteArrayList<r0_2>) listeners) {
            if (provider.a.p(item)) {
                return true;
            }
        }
        return false;
    }

    public final Object listByTypeInRange(int type, long start, long end, ListByTypeContinuation continuation) throws Exception {
        StringDecoder.decode("");
        // Binds the same three values in the same order as queryByTypeInRange.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 3);
        statement.bind(1, type);
        statement.bind(2, start);
        statement.bind(3, end);
        CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute((RoomDatabase) pool, signal, new QueryCallable(this, statement, 2), continuation);
    }

    public final void setBackendName(String backendName) {
        // Rejects null at set time, so buildBackendContext reports a missing backendName only when
        // pool was never filled.
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.pool = backendName;
    }

    public final void setPriority(Priority priority) {
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.delegate = priority;
    }

    public final void writeValue(Object value) {
        // Stores by the runtime type of value; anything other than Integer, Float, Long, Boolean
        // or String is written as an empty string. Write the same type as the constructor's
        // default, because readValue uses the default's typed getter and SharedPreferences throws
        // ClassCastException on a type mismatch.
        String key = (String) this.pool;
        // Each call opens a new editor and ends with apply, which updates the in-memory
        // preferences at once and writes to disk in the background.
        SharedPreferences.Editor editor = ((SharedPreferences) ((LazyValue) delegate).getValue()).edit();
        (value instanceof Integer ? editor.putInt(key, ((Number) value).intValue())
                : value instanceof Float ? editor.putFloat(key, ((Number) value).floatValue())
                : value instanceof Long ? editor.putLong(key, ((Number) value).longValue())
                : value instanceof Boolean ? editor.putBoolean(key, ((Boolean) value).booleanValue())
                : editor.putString(key, value instanceof String ? (String) value : "")).apply();
    }

    /**
     * Pairs an ArgHolder for evaluate with a fixed value in delegate, which the base getValue
     * returns for every frame.
     */
    public PoolHolder(InputDialog value) {
        pool = new ArgHolder();
        this.delegate = value;
    }

    /**
     * The second argument goes to listeners and the third to delegate, which is not the field
     * declaration order; onSuccess and onFailure read the slots in this layout.
     */
    public PoolHolder(Object first, Object second, Object third) {
        pool = first;
        listeners = second;
        delegate = third;
    }

    /**
     * Starts an empty listener list for onMenuItemSelected and an empty map in delegate, and keeps
     * the runnable in pool.
     */
    public PoolHolder(Runnable pool) {
        listeners = new CopyOnWriteArrayList<>();
        delegate = new HashMap<>();
        this.pool = pool;
    }

    /**
     * The default's type fixes how readValue and writeValue treat the key; delegate holds the lazy
     * source of the SharedPreferences.
     */
    public PoolHolder(String key, Object defaultValue) {
        this.pool = key;
        this.listeners = defaultValue;
        delegate = LazyKt.lazy(new LazyInitSupplier(6));
    }

    /**
     * Sets up pooling: acquire and release go to the pool in delegate, new instances come from the
     * factory in pool, and the listener in listeners resets each released instance.
     */
    public PoolHolder(PoolBuilder poolBuilder, ObjectFactory objectFactory, ResetListener<Object> resetListener) {
        this.delegate = poolBuilder;
        this.pool = objectFactory;
        this.listeners = resetListener;
    }

    /**
     * Keeps the database in pool for the queries and builds two EntityAdapter instances on it,
     * with arguments 0 and 1.
     */
    public PoolHolder(RoomDatabase database) {
        this.pool = database;
        listeners = new EntityAdapter(database, 0);
        delegate = new EntityAdapter(database, 1);
    }
}
