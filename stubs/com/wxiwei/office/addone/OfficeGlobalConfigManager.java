// Plain stand-in for the office renderer library: not the library itself, only what this app calls.
package com.wxiwei.office.addone;

import java.util.concurrent.atomic.AtomicBoolean;

/** Process-wide viewer settings. */
public final class OfficeGlobalConfigManager {
    private static final OfficeGlobalConfigManager INSTANCE = new OfficeGlobalConfigManager();

    /** Whether the screen is in landscape; set by the app before opening a file. */
    public final AtomicBoolean isLandscape = new AtomicBoolean(false);

    private OfficeGlobalConfigManager() {
    }

    public static OfficeGlobalConfigManager getInstance() {
        return INSTANCE;
    }
}
