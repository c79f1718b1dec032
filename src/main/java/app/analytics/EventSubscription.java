/*
 * Holds a named subscription with a description and a list of items, plus one listener set shared
 * across the process. The getters run under the crash shield, which makes them return null instead
 * of throwing.
 */
package app.analytics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class EventSubscription {

    /**
     * Static and copy-on-write, so it can be iterated while other threads add or remove listeners.
     */
    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();

    public final String name;

    public final String description;

    public final List items;

    /**
     * The third argument becomes the description, not the second.
     */
    public EventSubscription(String name, List list, String str) {
        this.name = name;
        this.description = str;
        this.items = list;
    }

    public static final CopyOnWriteArraySet getListeners() {
        // Returns null once the class is flagged as crashing, and also whenever a Throwable is
        // caught.
        if (CrashShieldHandler.isObjectCrashing(EventSubscription.class)) {
            return null;
        }
        try {
            return listeners;
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, EventSubscription.class);
            return null;
        }
    }

    public final String getName() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            return name;
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, this);
            return null;
        }
    }
}
