/*
 * Describes a notification for one Span: its channel, launch type, priority and importance, plus
 * small and big custom views built from two layouts over the same span. When the notification's
 * intent is built, addExtras attaches a single string extra derived from the span.
 */
package app.navigation;

import android.content.Intent;

import com.prilaria.tools.all.R;

import app.splash.SplashNotifyPanel;

import app.bus.NotificationSpec;

import modes.LaunchType;

import strings.StringDecoder;

import navigation.ActivityLauncher;
import kotlin.Pair;

public final class SpanTab extends NotificationSpec {
    public final Span span;

    public SpanTab(Span s) {
        this.span = s;
    }

    @Override
    public final String channelId() { return StringDecoder.decode(""); }

    @Override
    public final LaunchType launchType() { return LaunchType.TYPE_B; }

    @Override
    public final SplashNotifyPanel smallView() {
        return new SplashNotifyPanel(R.layout.ey, this.span);
    }

    @Override
    public final int priority() { return 1; }

    @Override
    public final int importance() { return 4; }

    @Override
    public final SplashNotifyPanel bigView() {
        return new SplashNotifyPanel(R.layout.ex, this.span);
    }

    @Override
    public final boolean ongoing() { return false; }

    @Override
    public final void addExtras(Intent intent) {
        Pair[] extras = new Pair[1];
        String key = StringDecoder.decode("");
        // The value is the decoded prefix followed by span.start as text; for start 7, the digits
        // "7" follow the prefix. The end of the span is not included.
        String value = StringDecoder.decode("") + this.span.start;
        extras[0] = new Pair(key, value);
        ActivityLauncher.putExtras(intent, extras);
    }
}
