package com.prilaria.tools.all.db;

import app.filebean.FileDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.strings.StringDecoder;

import app.room.OpenHelperDelegate;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder;



public final class FileBeanDB_Impl extends FileBeanDB {

    public volatile FileDao fileDao;

    @Override
    public final SupportSQLiteOpenHelper e(DatabaseConfiguration config) {
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new OpenHelperDelegate(this, 1, 3), StringDecoder.decode(""), StringDecoder.decode(""));
        Builder builder = Configuration.a(config.a);
        builder.b = config.b;
        builder.c = openHelper;
        Configuration configuration = builder.a();
        SupportSQLiteOpenHelper helper = config.c.b(configuration);
        return helper;
    }

    @Override
    public final InvalidationTracker d() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, StringDecoder.decode(""));
    }

    @Override
    public final List f(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set h() {
        return new HashSet();
    }

    @Override
    public final Map i() {
        HashMap hashMap = new HashMap();
        hashMap.put(FileDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final FileDao getFileDao() {
        FileDao fileDao;

        if (this.fileDao != null) {
            return this.fileDao;
        }
        synchronized (this) {
            if (this.fileDao == null) {
                this.fileDao = new FileDao(this);
            }
            fileDao = this.fileDao;
        }
        return fileDao;
    }
}
