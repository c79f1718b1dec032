package app.navigation;

import android.content.Intent;

import com.prilaria.tools.all.R;

import app.splash.SplashNotifyPanel;

import b7.DisplayStyle;

import ld.StringDecoder;

import th.ActivityLauncher;
import kotlin.Pair;

public final class SpanTab extends com.bumptech.glide.c_2 {
    public final Span span;

    public SpanTab(Span s) {
        this.span = s;
    }

    @Override
    public final String O() { return StringDecoder.decode(""); }

    @Override
    public final DisplayStyle Q() { return DisplayStyle.STANDARD; }

    @Override
    public final SplashNotifyPanel R() {
        return new SplashNotifyPanel(R.layout.ey, this.span);
    }

    @Override
    public final int S() { return 1; }

    @Override
    public final int T() { return 4; }

    @Override
    public final SplashNotifyPanel Z() {
        return new SplashNotifyPanel(R.layout.ex, this.span);
    }

    @Override
    public final boolean h0() { return false; }

    @Override
    public final void i(Intent intent) {
        Pair[] extras = new Pair[1];
        String key = StringDecoder.decode("");
        String value = StringDecoder.decode("") + this.span.start;
        extras[0] = new Pair(key, value);
        ActivityLauncher.putExtras(intent, extras);
    }
}
