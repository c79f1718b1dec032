// Stand-in for com.facebook.internal.instrument.crashshield.CrashShieldHandler (Facebook SDK core), which is not used here;
// only the members this app calls. No object is ever marked as crashing.
package com.facebook.internal.instrument.crashshield;

public final class CrashShieldHandler {
    public static final CrashShieldHandler INSTANCE = new CrashShieldHandler();

    private CrashShieldHandler() {
    }

    public static boolean isObjectCrashing(Object o) {
        return false;
    }

    public static void handleThrowable(Throwable e, Object o) {
    }
}
