/*
 * Adapts a six-argument function reference bound to an AppInitializer into a call to the shared
 * AnalyticsTracker's launchTrack, returning Unit.
 */
package lifecycle;

import java.util.LinkedHashMap;

import kotlin.Unit;

import analytics.AnalyticsTracker;

import events.EventCategory;

import adrevenue.RevenueEvent;

import strings.StringDecoder;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SettingsPropertyReference extends FunctionReferenceImpl implements Function6 {
    public SettingsPropertyReference(AppInitializer appInitializer) {
        super(6, appInitializer, AppInitializer.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object p3, Object p4, Object p5, Object p6) {
        String p1 = (String) o;
        EventCategory p2 = (EventCategory) o1;
        boolean booleanValue = (Boolean) p3;
        AppInitializer appInitializer = (AppInitializer) this.receiver;
        appInitializer.getClass();

        // 调用 AnalyticsTracker.instance.launchTrack(...)
        AnalyticsTracker.Companion.getClass();

        AnalyticsTracker.instance.launchTrack(p1, p2, booleanValue, (LinkedHashMap) p4, (LinkedHashMap) p5, (RevenueEvent) p6);
        return Unit.INSTANCE;
    }
}
