package app.report;

import com.bumptech.glide.c_2;

import coroutines.Dispatchers;

import scopes.ContextScope;

public final class ReportSettings {

    public static final ReportSettings shared = ReporterHolder.INSTANCE;

    public final ContextScope scope = c_2.d(Dispatchers.IO);
}
