/*
 * Turns a consent event into analytics calls. Each of the four handled cases logs one
 * consent-category event, and two of them also attach the form error's message and code. When the
 * flag argument is true, a second event records how long has passed since the timer's start, and
 * then the completion callback runs. The callback runs only on that flagged path, so callers that
 * pass false get logging without completion.
 */
package app.consent;

import com.google.android.ump.FormError;

import callbacks.CompletionCallback;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import app.ads.TimestampHolder;

import kotlin.NoWhenBranchMatchedException;

import strings.StringDecoder;

import events.EventCategory;

import analytics.AnalyticsLogger;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ConsentSubmitAction implements Function3 {
    public final boolean enabled;
    /**
     * Supplies startMillis, the wall-clock start that the duration is measured from.
     */
    public final TimestampHolder timer;
    /**
     * Called once per flagged invocation, after the duration event has been logged.
     */
    public final Function0 onComplete;

    public ConsentSubmitAction(boolean enabled, TimestampHolder timer, CompletionCallback callback) {
        this.enabled = enabled;
        this.timer = timer;
        this.onComplete = callback;
    }

    @Override
    public final Object invoke(Object eventArg, Object flagArg, Object errorArg) {
        ConsentEvent event = (ConsentEvent) eventArg;
        boolean logDuration = ((Boolean) flagArg).booleanValue();
        FormError error = (FormError) errorArg;
        // Branches on the enum ordinal, so cases 0 to 3 follow ConsentEvent's declaration order.
        // Reordering the enum changes which events carry error details, and any ordinal past 3
        // throws NoWhenBranchMatchedException.
        switch (event.ordinal()) {
            case 0: {
                boolean flag = this.enabled;
                String str = "";
                str = flag ? str : "";
                AnalyticsLogger.logEvent(StringDecoder.decode(str), EventCategory.CONSENT, null, 12);
                break;
            }
            case 1: {
                boolean flag = this.enabled;
                String str = "";
                str = flag ? str : "";

                Pair[] pair = new Pair[2];
                String str2 = "";
                str2 = StringDecoder.decode(str2);
                // A missing error or missing message logs an empty message, so the map always
                // holds both keys.
                Pair messagePair = new Pair(str2, error != null && error.getMessage() != null ? error.getMessage() : "");

                String str3 = "";
                str3 = StringDecoder.decode(str3);
                // A null error logs code -1, so the pair becomes an empty message with -1.
                Pair codePair = new Pair(str3, error != null ? error.getErrorCode() : -1);

                pair[0] = messagePair;
                pair[1] = codePair;
                // linkedMapOf keeps insertion order, so the message entry comes before the code
                // entry.
                LinkedHashMap map = MapsKt.linkedMapOf(pair);
                AnalyticsLogger.logEvent(StringDecoder.decode(str), EventCategory.CONSENT, map, 8);
                break;
            }
            case 2: {
                boolean flag = this.enabled;
                String str = "";
                str = flag ? str : "";
                AnalyticsLogger.logEvent(StringDecoder.decode(str), EventCategory.CONSENT, null, 12);
                break;
            }
            case 3: {
                boolean flag = this.enabled;
                String str = "";
                str = flag ? str : "";

                Pair[] pair = new Pair[2];
                String str2 = "";
                str2 = StringDecoder.decode(str2);
                Pair messagePair = new Pair(str2, error != null && error.getMessage() != null ? error.getMessage() : "");

                String str3 = "";
                str3 = StringDecoder.decode(str3);
                Pair codePair = new Pair(str3, error != null ? error.getErrorCode() : -1);

                pair[0] = messagePair;
                pair[1] = codePair;
                LinkedHashMap map = MapsKt.linkedMapOf(pair);
                AnalyticsLogger.logEvent(StringDecoder.decode(str), EventCategory.CONSENT, map, 8);
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (logDuration) {
            boolean flag = this.enabled;
            String str = "";
            str = flag ? str : "";

            TimestampHolder timer = this.timer;
            timer.getClass();
            // Elapsed wall-clock milliseconds since startMillis. The timer.getClass() call above
            // throws NullPointerException first if no timer was supplied.
            long time = System.currentTimeMillis() - timer.startMillis;
            // Durations above ten seconds are reported as a fixed value instead of seconds
            Object obj = time > TimeUnit.SECONDS.toMillis(10) ? StringDecoder.decode("") : Long.valueOf(time / 1000);

            // Worked: 4500 ms gives 4 because integer division truncates, exactly 10000 ms still
            // gives 10 because the test is strict, and 10001 ms gives the fixed value. The value
            // is either a Long or a decoded string, which is why it is typed Object.
            Pair durationPair = new Pair(StringDecoder.decode(""), obj);
            LinkedHashMap map = MapsKt.linkedMapOf(new Pair[]{durationPair});
            AnalyticsLogger.logEvent(StringDecoder.decode(str), EventCategory.CONSENT, map, 8);
            // Completion runs after the duration event is sent, and only on this flagged path.
            this.onComplete.invoke();
        }
        return Unit.INSTANCE;
    }
}
