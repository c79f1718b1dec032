/*
 * Keeps a foreground service running with a persistent notification and records whether that
 * notification can be seen. startAliveService makes sure a notification is prepared, starts
 * AliveService as a foreground service and then works out channelEnabled.
 * startForegroundNotification makes sure the channel exists and moves the given service to the
 * foreground with notificationId and notification. Both methods share channelId, channelStore,
 * notificationId and notification, and each catches every Throwable, prints its stack trace and
 * does not rethrow.
 */
package app.keepalive;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import app.bus.RequestResultBus;
import app.context.AppContext;
import app.splash.NotifyConfig;
import strings.StringDecoder;

import com.prilaria.tools.all.sdk.alive.AliveService;
import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class KeepAliveManager
{
  public static final KeepAliveManager instance = KeepAliveHolder.manager;
  public String channelId;
  /**
   * startForeground rejects an id of 0, so this starts at 1.
   */
  public int notificationId = 1;
  public Notification notification;
  /**
   * When null, no channel is created and channelEnabled ends up false.
   */
  public NotificationManagerCompat channelStore;
  public boolean channelEnabled;
  public boolean serviceStarted;
  
  public final void startForegroundNotification(final Service service)
  {
    try
    {
      String tempChannelId = channelId;
      if (tempChannelId != null)
      {
        NotificationManagerCompat channelStore = this.channelStore;
        NotificationChannelCompat channelInfo = null;
        if (channelStore != null) {
          channelInfo = channelStore.getNotificationChannelCompat(tempChannelId);
        }
        // Creates the notification channel when it does not exist yet
        if (channelInfo == null)
        {
          Uri uri = Settings.System.DEFAULT_NOTIFICATION_URI;
          AudioAttributes audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
          
          NotificationManagerCompat s = channelStore;
          if (s != null)
          {
            NotificationChannel tempChannel = null;
            // NotificationChannel exists only from API 26; importance 3 is
            // NotificationManager.IMPORTANCE_DEFAULT, and the channel id also serves as its
            // visible name.
            if (Build.VERSION.SDK_INT >= 26)
            {
              tempChannel = new NotificationChannel(
                tempChannelId,
                tempChannelId,
                3);
              
              tempChannel.setDescription(null);
              tempChannel.setGroup(null);
              tempChannel.setShowBadge(true);
              // Sound, lights and vibration are all turned off so the persistent notification
              // stays silent; only the badge is kept.
              tempChannel.setSound(null, null);
              tempChannel.enableLights(false);
              tempChannel.setLightColor(0);
              tempChannel.setVibrationPattern(null);
              tempChannel.enableVibration(false);
            }
            
            if (Build.VERSION.SDK_INT >= 26)
            {
              s.createNotificationChannel(tempChannel);
            }
          }
        }
      }
      Service service2 = service;
      int id = notificationId;
      Notification n = notification;
      // On API 26 and later, the notification's channel must exist before this call, which is why
      // channel creation runs first.
      service2.startForeground(id, n);
    }
    catch (final Throwable e)
    {
      e.printStackTrace();
      StringDecoder.decode("");
      StringDecoder.decode("");
      
      e.getMessage();
    }
  }
      
  public final void startAliveService()
  {
    try
    {
      // When no notification is held yet, the request bus is asked to prepare one with a new
      // NotifyConfig before the service starts.
      if (notification == null) {
        RequestResultBus.INSTANCE.prepareForeground(this, new NotifyConfig());
      }
      Application application = AppContext.application;
      // A null application throws UninitializedPropertyAccessException, which the catch below
      // absorbs, so the service is not started and serviceStarted stays false.
      if (application == null) {
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        throw null;
      }
      Intent intent = new Intent(application, AliveService.class);
      Application application2 = AppContext.application;
      if (application2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        throw null;
      }
      // On API 26 and later this starts AliveService as a foreground service, which must then call
      // startForeground promptly or the system stops it.
      ContextCompat.startForegroundService(application2, intent);
      
      // Set only after the start call returns without throwing.
      serviceStarted = true;
      
      boolean enabled = false;
      NotificationManagerCompat channelStore = this.channelStore;
      if (channelStore != null) {
        if (channelStore.areNotificationsEnabled()) {
          enabled = true;
        }
      }
      // Example: with notifications on, a channel of importance 0 gives channelEnabled false,
      // while a null channelId or a channel not yet created gives true; notifications off or a
      // null channelStore give false.
      if (enabled)
      {
        // The channel counts as enabled unless its importance is none
        String tempChannelId = channelId;
        if (tempChannelId != null)
        {
          NotificationManagerCompat channelStore2 = channelStore;
          boolean importanceNone = false;
          if (channelStore2 != null)
          {
            NotificationChannelCompat channelInfo = channelStore2.getNotificationChannelCompat(
              tempChannelId);
            if (channelInfo != null) {
              importanceNone = channelInfo.getImportance() == 0;
            }
          }
          enabled = !importanceNone;
        }
        channelEnabled = enabled;
      }
      else
      {
        channelEnabled = false;
      }
    }
    catch (final Throwable e)
    {
      e.printStackTrace();
      StringDecoder.decode("");
      StringDecoder.decode("");
      
      e.getMessage();
    }
  }
}
