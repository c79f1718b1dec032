// Stand-in for the ThinkUp ads SDK (not rebuilt here); only what this app calls.
package com.thinkup.debug.view;

import android.view.View;

/** A debug screen part; its click hook does nothing without the debug UI. */
public final class PlaceGroupFoldItemView {
    public static void e(PlaceGroupFoldItemView owner, View view) {
    }
}
