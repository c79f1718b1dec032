package lifecycle;

import java.util.LinkedHashMap;

import analytics.AnalyticsTracker;

import app.events.EventCategory;

import app.settings2.SettingsData;

import app.strings.StringDecoder;

public final class SettingsPropertyReference extends ci.h_2 implements bi.s_2 {
    public SettingsPropertyReference(AppInitializer appInitializer) {
        super(6, appInitializer, AppInitializer.class, StringDecoder.decode(""), StringDecoder.decode(""));
    }

    @Override
    public final void f(Object o, Object o1, Boolean p3, LinkedHashMap p4, LinkedHashMap p5, SettingsData p6) {
        String p1 = (String) o;
        EventCategory p2 = (EventCategory) o1;
        boolean booleanValue = p3;
        AppInitializer appInitializer = (AppInitializer) this.b;
        appInitializer.getClass();

        // 调用 AnalyticsTracker.instance.launchTrack(...)
        AnalyticsTracker.guard.getClass();

        AnalyticsTracker.instance.launchTrack(p1, p2, booleanValue, p4, p5, p6);
    }
}
