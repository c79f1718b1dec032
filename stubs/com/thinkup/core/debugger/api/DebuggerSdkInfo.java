// Stand-in for the ThinkUp ads SDK (not rebuilt here); only what this app calls.
package com.thinkup.core.debugger.api;

public final class DebuggerSdkInfo {
}
