package com.prilaria.tools.all.common.config.room;

import android.content.Context;
import android.database.Cursor;

import ci.i_2;
import ci.j_2;
import ci.y_2;

import com.bumptech.glide.e_2;
import com.facebook.appevents.o_2;

import java.util.ArrayList;

import app.strings.StringDecoder;

import ph.f_2;
import ph.g_2;

import app.ads2.LazyInitSupplier;
import app.request.RequestCallable;
import app.storage.ConfigDatabaseContinuation;
import app.storage.MergeRequest;

import uh.a_2;

import v1.c0_2;
import v1.g0_2;

import app.core.AppContext;

public abstract class ConfigDatabase extends c0_2 {
    public static String databaseName;
    public static final AppContext appState;
    public static final f_2 lazyValue;

    public abstract MergeRequest getConfigDao();

    public final String getConfigValue(String key) {
        MergeRequest mergeRequest = getConfigDao();
        mergeRequest.getClass();
        StringDecoder.decode("");
        g0_2 acquire = g0_2.c(1, StringDecoder.decode(""));
        acquire.m(1, key);
        ((c0_2) mergeRequest.database).b();
        Cursor query = e_2.L((c0_2) mergeRequest.database, acquire);
        try {
            return query.moveToFirst() ? query.getString(0) : null;
        } finally {
            query.close();
            acquire.release();
        }
    }

    public final Object saveConfigs(ArrayList arrayList, th.e_2 continuation) {
        ConfigDatabaseContinuation m;

        // Resume the caller's continuation if it is ours, otherwise start a new one
        if (continuation instanceof ConfigDatabaseContinuation) {
            m = (ConfigDatabaseContinuation) continuation;
            int i2 = m.label;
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
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        int i4 = m.label;
        if (i4 != 0) {
            if (i4 != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            try {
                i_2.t(obj);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        } else {
            i_2.t(obj);
            try {
                MergeRequest mergeRequest = getConfigDao();
                m.label = 1;
                if (o_2.b((c0_2) mergeRequest.database, new RequestCallable(3, mergeRequest, arrayList), m) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        return ph.y_2.a;
    }

    static {
        databaseName = StringDecoder.decode("");
        appState = new AppContext();
        StringBuilder builder = new StringBuilder();
        Context context = AppContext.context;
        if (context == null) {
            j_2.D0(StringDecoder.decode(""));
            throw null;
        }
        databaseName = builder.append(context.getPackageName()).append(StringDecoder.decode("")).toString();
        lazyValue = y_2.p(g_2.SYNCHRONIZED, new LazyInitSupplier(7));
    }

}
