/*
 * Immutable popup rule: a per-type show limit, an enabled flag, a daily hour window and a minimum
 * gap in minutes between showings. LazyValue converts it and PopupScheduler reads it when choosing
 * a popup. The constructor takes the presence mask from deserialization, requires both hours and
 * fills defaults for the other three fields. equals and hashCode cover all five fields.
 */
package app.config2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import strings.StringDecoder;

@Serializable
public final class PopupSettings {
    public static final SettingsCompanion Companion = new SettingsCompanion();
    public final boolean enabled;
    public final int endHour;
    /**
     * Minimum gap that prepare requires since a type's lastShownAt, converted to milliseconds
     * there.
     */
    public final long intervalMinutes;
    /**
     * Zero means no per-type limit, as shouldShow treats it.
     */
    public final int limit;
    public final int startHour;

    /**
     * Bit n of seen0 is set when element n was decoded, and 12 is bits 2 and 3 (the hours). So
     * seen0 3 throws through throwMissingFieldException, while seen0 13 keeps limit and defaults
     * enabled to true and intervalMinutes to 120.
     */
    public PopupSettings(int seen0, int limit, boolean enabled, int startHour, int endHour, long intervalMinutes) {
        if (12 != (seen0 & 12)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 12, LazyValue.descriptor);
            throw null;
        }
        this.limit = (seen0 & 1) == 0 ? 0 : limit;
        if ((seen0 & 2) == 0) {
            this.enabled = true;
        } else {
            this.enabled = enabled;
        }
        this.startHour = startHour;
        this.endHour = endHour;
        if ((seen0 & 16) == 0) {
            this.intervalMinutes = 120L;
        } else {
            this.intervalMinutes = intervalMinutes;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PopupSettings)) {
            return false;
        }
        PopupSettings tabBarIntent = (PopupSettings) other;
        if (this.limit != tabBarIntent.limit) {
            return false;
        }
        if (this.enabled != tabBarIntent.enabled) {
            return false;
        }
        if (this.startHour != tabBarIntent.startHour) {
            return false;
        }
        if (this.endHour != tabBarIntent.endHour) {
            return false;
        }
        return this.intervalMinutes == tabBarIntent.intervalMinutes;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier mix: 1231 and 1237 are the values Boolean.hashCode uses, and the
        // long is folded as Long.hashCode does, so equal settings hash equally.
        int result = (((this.limit * 31 + (this.enabled ? 1231 : 1237)) * 31 + this.startHour) * 31 + this.endHour) * 31;
        long interval = this.intervalMinutes;
        return result + ((int) (interval ^ (interval >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder();
        b.append(StringDecoder.decode(""));
        b.append(this.limit).append("");
        b.append(this.enabled);
        b.append(StringDecoder.decode(""));
        b.append(this.startHour).append("");
        b.append(this.endHour).append("");
        b.append(this.intervalMinutes);
        b.append(')');
        return b.toString();
    }
}
