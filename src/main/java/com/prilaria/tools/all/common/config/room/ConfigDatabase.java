/*
 * A Room database base class for config values stored by key. getConfigValue reads one value by
 * key synchronously, and saveConfigs writes a list inside a suspending Room transaction. Both go
 * through the DAO that the generated subclass returns from getConfigDao, and use that DAO's
 * database field. saveConfigs is written as a coroutine state machine: label 0 starts the
 * transaction and label 1 resumes after it. The static block needs AppContext.context to be set
 * before this class loads, because it builds the database name from the package name.
 */
package com.prilaria.tools.all.common.config.room;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

import strings.StringDecoder;

import app.ads2.LazyInitSupplier;
import app.request.QueryTask;
import app.storage.ConfigDatabaseContinuation;

import app.context.AppContext;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDatabase extends RoomDatabase {
    /**
     * Set twice in the static block; the value that remains is the package name followed by a
     * decoded suffix.
     */
    public static String databaseName;
    public static final AppContext appState;
    public static final Lazy lazyValue;

    public abstract ConfigDao getConfigDao();

    /**
     * Runs on the calling thread and returns the first column of the first matching row, or null
     * when no row matches the key.
     */
    public final String getConfigValue(String key) {
        ConfigDao mergeRequest = getConfigDao();
        mergeRequest.getClass();
        StringDecoder.decode("");
        // The query text comes from StringDecoder and takes exactly one bind argument, which is
        // filled at position 1 on the next line.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 1);
        acquire.bindString(1, key);
        ((RoomDatabase) mergeRequest.database).assertNotSuspendingTransaction();
        Cursor query = DBUtil.query((RoomDatabase) mergeRequest.database, acquire, false, null);
        try {
            return query.moveToFirst() ? query.getString(0) : null;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED while the transaction is pending and Unit.INSTANCE otherwise.
     * Errors from the transaction are printed and do not reach the caller.
     */
    public final Object saveConfigs(ArrayList arrayList, Continuation continuation) {
        ConfigDatabaseContinuation m;

        // Resume the caller's continuation if it is ours, otherwise start a new one
        if (continuation instanceof ConfigDatabaseContinuation) {
            m = (ConfigDatabaseContinuation) continuation;
            int i2 = m.label;
            // A label with its sign bit set marks a continuation to reuse. Subtracting MIN_VALUE
            // clears that bit, so 0x80000001 becomes 1 and the resume branch runs.
            int i3 = i2 & Integer.MIN_VALUE;
            if (i3 != 0) {
                m.label = i2 - Integer.MIN_VALUE;
            } else {
                m = new ConfigDatabaseContinuation(this, continuation);
            }
        } else {
            m = new ConfigDatabaseContinuation(this, continuation);
        }

        Object obj = m.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i4 = m.label;
        if (i4 != 0) {
            if (i4 != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            try {
                // On resume, obj holds the transaction's outcome; a failure is rethrown here and
                // then only printed.
                ResultKt.throwOnFailure(obj);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        } else {
            // This check is outside the try, so a failed result already present on first entry
            // propagates to the caller.
            ResultKt.throwOnFailure(obj);
            try {
                ConfigDao mergeRequest = getConfigDao();
                // The label is set before the call, so a suspended transaction resumes into the
                // label 1 branch.
                m.label = 1;
                if (RoomDatabaseKt.withTransaction((RoomDatabase) mergeRequest.database, new QueryTask(3, mergeRequest, arrayList), m) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }

    static {
        databaseName = StringDecoder.decode("");
        appState = new AppContext();
        StringBuilder builder = new StringBuilder();
        Context context = AppContext.context;
        // Fails class initialisation when AppContext.context is unset, before any name or lazy
        // value is created.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        databaseName = builder.append(context.getPackageName()).append(StringDecoder.decode("")).toString();
        // The lazy value is built on first access and is guarded by a lock, so concurrent first
        // readers get one instance.
        lazyValue = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitSupplier(7));
    }

}
