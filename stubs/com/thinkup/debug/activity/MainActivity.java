// Stand-in for the ThinkUp ads SDK (not rebuilt here); only what this app calls.
package com.thinkup.debug.activity;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** The debug screen; its click hook does nothing without the debug UI. */
public final class MainActivity {
    private MainActivity() {
    }

    public static void i(Function1 callback, View view) {
    }
}
