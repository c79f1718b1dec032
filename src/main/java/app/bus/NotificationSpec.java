/*
 * Abstract description of one notification, supplying its channel and importance, custom layouts,
 * priority, persistence and launch-intent extras for RequestResultBus to read while building.
 */
package app.bus;

import android.content.Intent;
import android.widget.RemoteViews;

import modes.LaunchType;

public abstract class NotificationSpec {
    public abstract String channelId();

    public abstract LaunchType launchType();

    public abstract RemoteViews smallView();

    public abstract int priority();

    public abstract int importance();

    public abstract RemoteViews bigView();

    public abstract boolean ongoing();

    public abstract void addExtras(Intent intent);
}
