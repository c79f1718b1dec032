/*
 * Event categories. Each constant carries its own name as code and a lowercase form as label.
 */
package events;

import java.util.Locale;

public enum EventCategory {
    DEFAULT,
    CUSTOM,
    EVENT,
    TAGGED,
    WITH_VALUE,
    SELECTION,
    DIALOG,
    SHARE,
    SCREEN,
    ERROR,
    SPLASH,
    CONSENT,
    PERMISSION,
    EVENT_OPEN,
    EVENT_SPLASH,
    EVENT_CONSENT,
    PUSH,
    IGNORED,
    HEARTBEAT,
    FLUSH,
    UPLOAD,
    REQUEST,
    ATTRIBUTION,
    ADS,
    AD_ATTACH,
    AD_CLICK,
    AD_IMPRESSION,
    AD_WATCH_PROGRESS,
    AD_REVENUE,
    AD_CLOSE,
    AD_ERROR,
    AD_ERROR_DETAIL,
    AD_RESULT,
    REVENUE,
    REVENUE_UNSAVED,
    UNSAVED;

    public final String label = name().toLowerCase(Locale.ROOT);
    public final String code = name();
}
