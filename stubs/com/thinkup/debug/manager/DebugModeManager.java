// Stand-in for the ThinkUp ads SDK (not rebuilt here); only what this app calls.
package com.thinkup.debug.manager;

import com.thinkup.core.debugger.api.DebuggerSdkInfo;

import kotlin.jvm.functions.Function1;

/** Hands the SDK info to the callback, as the debug screens do. */
public final class DebugModeManager {
    private DebugModeManager() {
    }

    public static void b(Function1 callback, DebuggerSdkInfo info) {
        callback.invoke(info);
    }
}
