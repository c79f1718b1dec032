/*
 * Builds and posts app notifications from a NotificationSpec, using the application context. build
 * creates the spec's channel if it is missing. It then makes a notification whose tap opens the
 * splash screen, carrying the launch type value and the spec's own extras. post shows that
 * notification with the launch type value as its id. For ongoing specs, post also records the
 * manager, channel, id and notification in the shared KeepAliveManager; prepareForeground records
 * the same without posting.
 */
package app.bus;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.context.AppContext;
import app.keepalive.KeepAliveManager;

import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.home.info.splash.AppSplashAct;

import kotlin.Pair;

import navigation.ActivityLauncher;

import strings.StringDecoder;

public final class RequestResultBus {
    public static final RequestResultBus INSTANCE = new RequestResultBus();

    /**
     * Static entry point that only forwards to post on the given bus.
     */
    public static void postResult(RequestResultBus bus, NotificationSpec spec) {
        bus.post(spec);
    }

    public final void post(NotificationSpec spec) {
        Context context = AppContext.getContext();
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        Notification notification = build(context, manager, spec);
        // The launch type value is the notification id, so posting another spec of the same type
        // replaces the earlier notification.
        int id = spec.launchType().value;
        // Keep-alive fields are set before the enabled check, so an ongoing notification is
        // recorded even when notifications are turned off.
        if (spec.ongoing()) {
            KeepAliveManager keepAlive = KeepAliveManager.instance;
            keepAlive.channelStore = manager;
            keepAlive.channelId = spec.channelId();
            keepAlive.notificationId = id;
            keepAlive.notification = notification;
        }
        // With notifications disabled, nothing is posted and no error is raised.
        if (!manager.areNotificationsEnabled()) {
            return;
        }
        // notify can throw SecurityException when the notification permission is missing; the
        // exception is printed and ignored.
        try {
            manager.notify(id, notification);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public final void prepareForeground(KeepAliveManager keepAlive, NotificationSpec spec) {
        Context context = AppContext.getContext();
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        keepAlive.channelStore = manager;
        keepAlive.channelId = spec.channelId();
        keepAlive.notificationId = spec.launchType().value;
        keepAlive.notification = build(context, manager, spec);
    }

    public final Notification build(Context context, NotificationManagerCompat manager, NotificationSpec spec) {
        String channelId = spec.channelId();
        // A channel is created only when none exists with this id, so a later change to a spec's
        // importance does not reach an existing channel.
        if (manager.getNotificationChannelCompat(channelId) == null) {
            manager.createNotificationChannel(new NotificationChannelCompat.Builder(channelId, spec.importance())
                    .setName(context.getString(R.string.app_name))
                    .build());
        }
        int id = spec.launchType().value;
        Intent intent = ActivityLauncher.withComponent(new Intent(), AppSplashAct.class);
        ActivityLauncher.putExtras(intent, new Pair(StringDecoder.decode(""), id));
        spec.addExtras(intent);
        // CLEAR_TASK together with NEW_TASK makes a tap start the splash screen in a fresh task
        // that replaces any existing activities.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The id doubles as the request code, so each launch type gets its own pending intent.
        // UPDATE_CURRENT refreshes the extras of an existing one, and IMMUTABLE is required on
        // newer Android releases.
        PendingIntent contentIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Ongoing notifications stay in place when tapped, while all others auto-cancel on tap.
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ph_icon)
                .setCustomContentView(spec.smallView())
                .setCustomBigContentView(spec.bigView())
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setPriority(spec.priority())
                .setOngoing(spec.ongoing())
                .setAutoCancel(!spec.ongoing())
                .setContentIntent(contentIntent)
                .build();
    }
}
