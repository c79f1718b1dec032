// Stand-in for com.facebook.internal.instrument.InstrumentUtility (Facebook SDK core), which is not used here;
// only the members this app calls. isFromFbOrMeta is private in the SDK; it is public here because the app's
// relocated copy of the SDK crash handler calls it.
package com.facebook.internal.instrument;

public final class InstrumentUtility {
    private InstrumentUtility() {
    }

    public static boolean isFromFbOrMeta(StackTraceElement element) {
        String className = element.getClassName();
        return className.startsWith("com.facebook") || className.startsWith("com.meta");
    }
}
