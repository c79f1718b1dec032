package app.analytics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import guard.CrashGuard;

public final class EventSubscription {

    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();

    public final String name;

    public final String description;

    public final List items;

    public EventSubscription(String name, List list, String str) {
        this.name = name;
        this.description = str;
        this.items = list;
    }

    public static final CopyOnWriteArraySet getListeners() {
        if (CrashGuard.__crashguard_isObjectCrashing(EventSubscription.class)) {
            return null;
        }
        try {
            return listeners;
        } catch (Throwable e) {
            CrashGuard.handleThrowable(EventSubscription.class, e);
            return null;
        }
    }

    public final String getName() {
        if (CrashGuard.__crashguard_isObjectCrashing(this)) {
            return null;
        }
        try {
            return name;
        } catch (Throwable e) {
            CrashGuard.handleThrowable(this, e);
            return null;
        }
    }
}
