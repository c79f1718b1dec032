// Stand-in for com.facebook.internal.instrument.ExceptionAnalyzer (Facebook SDK core), which is not used here;
// only the members this app calls. Nothing is analysed or sent.
package com.facebook.internal.instrument;

public final class ExceptionAnalyzer {
    private ExceptionAnalyzer() {
    }

    public static void execute(Throwable e) {
    }
}
