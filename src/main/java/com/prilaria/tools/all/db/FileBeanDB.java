package com.prilaria.tools.all.db;

import android.os.CancellationSignal;

import ci.i_2;

import com.facebook.appevents.o_2;

import app.filebean.DeleteByPathContinuation;
import app.filebean.FileBean;
import app.filebean.FileBeanQuery;
import app.filebean.FileDao;
import app.filebean.FindByPathContinuation;
import app.filebean.GetAllContinuation;
import app.filebean.SaveFileBeanContinuation;
import app.request.RequestCallable;

import java.util.List;

import app.strings.StringDecoder;

import ph.y_2;

import th.e_2;

import uh.a_2;

import v1.c0_2;
import v1.g0_2;

public abstract class FileBeanDB extends c0_2 {

    public abstract FileDao getFileDao();

    public final Object getAll(e_2 continuation) {
        GetAllContinuation m;
        // Resume the caller's continuation if it is ours, otherwise start a new one
        if (continuation instanceof GetAllContinuation) {
            m = (GetAllContinuation) continuation;
            int i2 = m.label;
            int i3 = i2 & Integer.MIN_VALUE;
            if (i3 != 0) {
                m.label = i2 - Integer.MIN_VALUE;
            } else {
                m = new GetAllContinuation(this, continuation);
            }
        } else {
            m = new GetAllContinuation(this, continuation);
        }
        Object obj = m.result;
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        int i4 = m.label;
        if (i4 != 0) {
            if (i4 != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            try {
                i_2.t(obj);
            } catch (Exception e) {
                return null;
            }

        } else {
            i_2.t(obj);
            try {
                FileDao fileDao = getFileDao();
                m.label = 1;
                fileDao.getClass();
                StringDecoder.decode("");
                g0_2 acquire = g0_2.c(0, StringDecoder.decode(""));
                CancellationSignal signal = new CancellationSignal();
                obj = o_2.a((c0_2) fileDao.database, signal, new FileBeanQuery(fileDao, acquire, 2), m);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (Exception e) {
                return null;
            }

        }
        try {
            return (List) obj;
        } catch (Exception e) {
            return null;
        }
    }

    public final Object saveFileBean(FileBean fileBean, e_2 continuation) {
        SaveFileBeanContinuation m;

        // Resume the caller's continuation if it is ours, otherwise start a new one
        if (continuation instanceof SaveFileBeanContinuation) {
            m = (SaveFileBeanContinuation) continuation;
            int i2 = m.label;
            int i3 = i2 & Integer.MIN_VALUE;
            if (i3 != 0) {
                m.label = i2 - Integer.MIN_VALUE;
            } else {
                m = new SaveFileBeanContinuation(this, continuation);
            }
        } else {
            m = new SaveFileBeanContinuation(this, continuation);
        }
        Object obj = m.result;
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        int i4 = m.label;
        if (i4 != 0) {
            if (i4 != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            try {
                i_2.t(obj);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            i_2.t(obj);
            try {
                FileDao fileDao = getFileDao();
                m.label = 1;
                if (o_2.b((c0_2) fileDao.database, new RequestCallable(5, fileDao, fileBean), m) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }

        }
        return y_2.a;
    }

    public final Object findByPath(String str, e_2 continuation) {
        FindByPathContinuation m;
        // Resume the caller's continuation if it is ours, otherwise start a new one
        if (continuation instanceof FindByPathContinuation) {
            m = (FindByPathContinuation) continuation;
            int i2 = m.label;
            int i3 = i2 & Integer.MIN_VALUE;
            if (i3 != 0) {
                m.label = i2 - Integer.MIN_VALUE;
            } else {
                m = new FindByPathContinuation(this, continuation);
            }
        } else {
            m = new FindByPathContinuation(this, continuation);
        }
        Object obj = m.result;
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        int i4 = m.label;
        if (i4 != 0) {
            if (i4 != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            try {
                i_2.t(obj);
            } catch (Exception e) {
                return null;
            }

        } else {
            i_2.t(obj);
            try {
                FileDao fileDao = getFileDao();
                m.label = 1;
                fileDao.getClass();
                StringDecoder.decode("");
                g0_2 acquire = g0_2.c(1, StringDecoder.decode(""));
                acquire.m(1, str);
                CancellationSignal signal = new CancellationSignal();
                obj = o_2.a((c0_2) fileDao.database, signal, new FileBeanQuery(fileDao, acquire, 1), m);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (Exception e) {
                return null;
            }

        }
        try {
            return (FileBean) obj;
        } catch (Exception e) {
            return null;
        }
    }

    public final Object deleteByPath(String str, e_2 continuation) {

        DeleteByPathContinuation m;

        // Resume the caller's continuation if it is ours, otherwise start a new one
        if (continuation instanceof DeleteByPathContinuation) {
            m = (DeleteByPathContinuation) continuation;
            int i2 = m.label;
            int i3 = i2 & Integer.MIN_VALUE;
            if (i3 != 0) {
                m.label = i2 - Integer.MIN_VALUE;
            } else {
                m = new DeleteByPathContinuation(this, continuation);
            }
        } else {
            m = new DeleteByPathContinuation(this, continuation);
        }

        Object obj = m.result;
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        int i4 = m.label;
        if (i4 != 0) {
            if (i4 != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            try {
                i_2.t(obj);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            i_2.t(obj);
            try {
                FileDao fileDao = getFileDao();
                m.label = 1;
                if (o_2.b((c0_2) fileDao.database, new RequestCallable(4, fileDao, str), m) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return y_2.a;
    }
}
