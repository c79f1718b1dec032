package analytics;

import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;

import ld.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseLogger {
    public final AnalyticsTracker tracker;

    public PurchaseLogger(AnalyticsTracker analyticsTracker) {
        this.tracker = analyticsTracker;
    }

    public void logPurchase(BigDecimal amount, Currency currency, Bundle extras) {
        AnalyticsTracker analyticsTracker = this.tracker;
        com.facebook.appevents.l_2 appEventsLogger = analyticsTracker.facebookLogger;
        if (appEventsLogger == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        com.facebook.appevents.m_2 loggerImpl = appEventsLogger.a;
        loggerImpl.getClass();
        if (db.a_2.b(loggerImpl)) {
            return;
        }
        try {
            ta.h_2.a();
            loggerImpl.h(amount, currency, extras, false);
        } catch (Throwable th) {
            db.a_2.a(loggerImpl, th);
        }
    }
}
