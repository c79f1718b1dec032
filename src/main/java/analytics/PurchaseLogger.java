/*
 * Forwards purchase events to the Facebook AppEventsLogger stored on the owning AnalyticsTracker.
 * The logger field is read again on each call.
 */
package analytics;

import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;

import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseLogger {
    public final AnalyticsTracker owner;

    public PurchaseLogger(AnalyticsTracker analyticsTracker) {
        this.owner = analyticsTracker;
    }

    public void logPurchase(BigDecimal amount, Currency currency, Bundle extras) {
        AnalyticsTracker analyticsTracker = this.owner;
        AppEventsLogger appEventsLogger = analyticsTracker.facebookLogger;
        // The tracker's logger must be set first. If it is still null, the call throws an
        // uninitialized-property exception and nothing is logged.
        if (appEventsLogger == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        appEventsLogger.logPurchase(amount, currency, extras);
    }
}
