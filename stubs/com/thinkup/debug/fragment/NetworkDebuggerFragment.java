// Stand-in for the ThinkUp ads SDK (not rebuilt here); only what this app calls.
package com.thinkup.debug.fragment;

import android.view.View;

/** A debug screen part; its click hook does nothing without the debug UI. */
public final class NetworkDebuggerFragment {
    public static void l(NetworkDebuggerFragment owner, View view) {
    }
}
