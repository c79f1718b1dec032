// Stand-in for the ThinkUp ads SDK (not rebuilt here); only what this app calls.
package com.thinkup.debug.bean;

public final class OnlinePlcInfo {
    public static final class PlcData {
    }
}
