/*
 * Reports an uncaught exception only when some frame in it or in its cause chain passes
 * InstrumentUtility.isFromFbOrMeta. After that it always hands the exception to the previous
 * handler. A report runs ExceptionAnalyzer on the exception and saves a CrashReport InstrumentData
 * built from the outermost throwable.
 */
package app.crash;

import app.analytics.ReportConfig;

import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.InstrumentUtility;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static final ReportConfig reporter = new ReportConfig();

    public static CrashHandler instance;

    /**
     * Handler that was in place before; may be null, in which case no one else receives the
     * exception.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        boolean topicError = false;
        Throwable last = null;
        Throwable throwable = e;
        // Walk the cause chain and report only when some stack frame matches
        causes: while (true) {
            // Stops at the end of the chain, or when a throwable's cause is that same throwable.
            if (throwable == null || throwable == last) {
                break;
            }
            StackTraceElement[] stackTrace = throwable.getStackTrace();
            int j = stackTrace.length;
            int i = 0;
            while (i < j) {
                StackTraceElement element = stackTrace[i];
                i++;
                if (InstrumentUtility.isFromFbOrMeta(element)) {
                    topicError = true;
                    // One match anywhere is enough. For an outer exception with no matching frames
                    // whose cause does match, the second pass sets the flag.
                    break causes;
                }
            }
            last = throwable;
            throwable = throwable.getCause();
        }
        if (topicError) {
            ExceptionAnalyzer.execute(e);
            InstrumentData.Type type = InstrumentData.Type.CrashReport;
            // Built from e, not from the cause that matched.
            InstrumentData task = InstrumentData.Builder.build(e, type);
            task.save();
        }
        // Runs whether or not a report was saved, and only after saving.
        Thread.UncaughtExceptionHandler handler = this.defaultHandler;
        if (handler != null) {
            handler.uncaughtException(t, e);
        }
    }
}
