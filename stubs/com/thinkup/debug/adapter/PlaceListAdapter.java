// Stand-in for the ThinkUp ads SDK (not rebuilt here); only what this app calls.
package com.thinkup.debug.adapter;

import android.view.View;

import com.thinkup.debug.bean.OnlinePlcInfo;

/** The debug placement list; its click hook does nothing without the debug UI. */
public final class PlaceListAdapter {
    public static void b(PlaceListAdapter adapter, View itemView, OnlinePlcInfo.PlcData data, View clicked) {
    }
}
