/*
 * Room database base class for FileBean records, exposing four suspending operations: list all,
 * save one, find one by path, and delete by path. Each operation is a coroutine state machine with
 * its own continuation type. Label 0 issues the DAO call through Room's coroutine helpers, and
 * label 1 resumes with that call's result. The reads return null on failure, while the writes
 * print the error and return Unit. All DAO access goes through getFileDao, which the generated
 * subclass provides.
 */
package com.prilaria.tools.all.db;

import android.os.CancellationSignal;

import app.filebean.FileBeanQueryContinuation;
import app.filebean.FileBean;
import app.filebean.FileBeanQuery;
import app.filebean.FileDao;
import app.filebean.FileBeanFindContinuation;
import app.filebean.FileBeanGetAllContinuation;
import app.filebean.FileBeanSaveContinuation;
import app.filebean.FileDaoTransaction;

import java.util.List;

import strings.StringDecoder;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;





public abstract class FileBeanDB extends RoomDatabase {

    public abstract FileDao getFileDao();

    /**
     * Returns the List of all rows, COROUTINE_SUSPENDED while the query runs, or null if the query
     * fails or its result is not a List.
     */
    public final Object getAll(Continuation continuation) {
        FileBeanGetAllContinuation m;
        // Resume the caller's continuation if it is ours, otherwise start a new one
        if (continuation instanceof FileBeanGetAllContinuation) {
            m = (FileBeanGetAllContinuation) continuation;
            int i2 = m.label;
            // A set sign bit marks a continuation to reuse; clearing it leaves the real state, for
            // example 0x80000001 becomes 1.
            int i3 = i2 & Integer.MIN_VALUE;
            if (i3 != 0) {
                m.label = i2 - Integer.MIN_VALUE;
            } else {
                m = new FileBeanGetAllContinuation(this, continuation);
            }
        } else {
            m = new FileBeanGetAllContinuation(this, continuation);
        }
        Object obj = m.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i4 = m.label;
        if (i4 != 0) {
            // Only labels 0 and 1 exist; any other value means the continuation was driven out of
            // order.
            if (i4 != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            try {
                ResultKt.throwOnFailure(obj);
            } catch (Exception e) {
                // A failed query result on resume is turned into a null return instead of an
                // exception.
                return null;
            }

        } else {
            // Outside the try, so a failure already held on first entry is thrown to the caller.
            ResultKt.throwOnFailure(obj);
            try {
                FileDao fileDao = getFileDao();
                m.label = 1;
                fileDao.getClass();
                StringDecoder.decode("");
                // The query takes no bind arguments, and a fresh cancellation signal lets Room
                // cancel it if the coroutine is cancelled.
                RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 0);
                CancellationSignal signal = new CancellationSignal();
                obj = CoroutinesRoom.execute(fileDao.database, false, signal, new FileBeanQuery(fileDao, acquire, 2), m);
                // On suspension the method returns at once; Room later resumes m with label 1 and
                // the query result in m.result.
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (Exception e) {
                return null;
            }

        }
        try {
            // Covers both paths: the direct result from execute, or the value restored from
            // m.result on resume.
            return (List) obj;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Saves one FileBean inside a suspending Room transaction. Returns COROUTINE_SUSPENDED while
     * it is pending and Unit.INSTANCE otherwise, even when the save failed.
     */
    public final Object saveFileBean(FileBean fileBean, Continuation continuation) {
        FileBeanSaveContinuation m;

        // Resume the caller's continuation if it is ours, otherwise start a new one
        if (continuation instanceof FileBeanSaveContinuation) {
            m = (FileBeanSaveContinuation) continuation;
            int i2 = m.label;
            int i3 = i2 & Integer.MIN_VALUE;
            if (i3 != 0) {
                m.label = i2 - Integer.MIN_VALUE;
            } else {
                m = new FileBeanSaveContinuation(this, continuation);
            }
        } else {
            m = new FileBeanSaveContinuation(this, continuation);
        }
        Object obj = m.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i4 = m.label;
        if (i4 != 0) {
            if (i4 != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            try {
                ResultKt.throwOnFailure(obj);
            } catch (Exception e) {
                // A failed transaction is only printed, so callers cannot tell a failed save from
                // a successful one.
                e.printStackTrace();
            }

        } else {
            ResultKt.throwOnFailure(obj);
            try {
                FileDao fileDao = getFileDao();
                m.label = 1;
                // The transaction body is a FileDaoTransaction holding the DAO and the bean; the
                // label is already 1, so resumption goes to the result check.
                if (RoomDatabaseKt.withTransaction(fileDao.database, new FileDaoTransaction(5, fileDao, fileBean), m) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }

        }
        return Unit.INSTANCE;
    }

    /**
     * Looks up one FileBean by path and returns it, null when the lookup fails, or
     * COROUTINE_SUSPENDED while it runs.
     */
    public final Object findByPath(String str, Continuation continuation) {
        FileBeanFindContinuation m;
        // Resume the caller's continuation if it is ours, otherwise start a new one
        if (continuation instanceof FileBeanFindContinuation) {
            m = (FileBeanFindContinuation) continuation;
            int i2 = m.label;
            int i3 = i2 & Integer.MIN_VALUE;
            if (i3 != 0) {
                m.label = i2 - Integer.MIN_VALUE;
            } else {
                m = new FileBeanFindContinuation(this, continuation);
            }
        } else {
            m = new FileBeanFindContinuation(this, continuation);
        }
        Object obj = m.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i4 = m.label;
        if (i4 != 0) {
            if (i4 != 1) {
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
                FileDao fileDao = getFileDao();
                m.label = 1;
                fileDao.getClass();
                StringDecoder.decode("");
                RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 1);
                // The path is bound as the query's single argument, matching the count of 1 given
                // to acquire.
                acquire.bindString(1, str);
                CancellationSignal signal = new CancellationSignal();
                // The same FileBeanQuery type as in getAll is built here with a different integer
                // argument.
                obj = CoroutinesRoom.execute(fileDao.database, false, signal, new FileBeanQuery(fileDao, acquire, 1), m);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (Exception e) {
                return null;
            }

        }
        try {
            // A non-FileBean result makes the cast throw, which is caught and returned as null.
            return (FileBean) obj;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Deletes rows by path inside a suspending transaction and, like saveFileBean, reports
     * failures only by printing them.
     */
    public final Object deleteByPath(String str, Continuation continuation) {

        FileBeanQueryContinuation m;

        // Resume the caller's continuation if it is ours, otherwise start a new one
        if (continuation instanceof FileBeanQueryContinuation) {
            m = (FileBeanQueryContinuation) continuation;
            int i2 = m.label;
            int i3 = i2 & Integer.MIN_VALUE;
            if (i3 != 0) {
                m.label = i2 - Integer.MIN_VALUE;
            } else {
                m = new FileBeanQueryContinuation(this, continuation);
            }
        } else {
            m = new FileBeanQueryContinuation(this, continuation);
        }

        Object obj = m.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i4 = m.label;
        if (i4 != 0) {
            if (i4 != 1) {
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
                FileDao fileDao = getFileDao();
                m.label = 1;
                // Uses the same FileDaoTransaction type as the save, built with the path in place
                // of a bean.
                if (RoomDatabaseKt.withTransaction(fileDao.database, new FileDaoTransaction(4, fileDao, str), m) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
