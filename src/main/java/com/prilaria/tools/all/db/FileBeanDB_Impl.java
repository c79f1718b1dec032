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

import v1.f0_2;
import v1.h_2;
import v1.r_2;

import z1.c_2;
import z1.d_2;
import z1.f_2;

public final class FileBeanDB_Impl extends FileBeanDB {

    public volatile FileDao fileDao;

    @Override
    public final f_2 e(h_2 config) {
        f0_2 openHelper = new f0_2(config, new OpenHelperDelegate(this, 1, 3), StringDecoder.decode(""), StringDecoder.decode(""));
        c_2 builder = d_2.a(config.a);
        builder.b = config.b;
        builder.c = openHelper;
        d_2 configuration = builder.a();
        f_2 helper = config.c.b(configuration);
        return helper;
    }

    @Override
    public final r_2 d() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new r_2(this, hashMap, hashMap2, StringDecoder.decode(""));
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
