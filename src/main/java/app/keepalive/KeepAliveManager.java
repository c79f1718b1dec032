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

import app.channels.ChannelInfo;
import app.checks.RuntimeChecks;
import app.core.AppContext;
import app.notify.ChannelStore;
import app.notify.NotificationChannelHelper;
import app.strings.StringDecoder;

import com.prilaria.tools.all.sdk.alive.AliveService;
import androidx.core.app.NotificationManagerCompat.Api26Impl.createNotificationChannel;
import androidx.core.content.ContextCompat;

public final class KeepAliveManager
{
  public static final KeepAliveManager instance = KeepAliveHolder.manager;
  public String channelId;
  public int notificationId = 1;
  public Notification notification2;
  public ChannelStore channelStore;
  public boolean channelEnabled;
  public boolean serviceStarted;
  
  public final void startForegroundNotification(final Service service)
  {
    try
    {
      String tempChannelId = channelId;
      if (tempChannelId != null)
      {
        ChannelStore channelStore = this.channelStore;
        ChannelInfo channelInfo = null;
        if (channelStore != null) {
          channelInfo = channelStore.getChannel(tempChannelId);
        }
        // Creates the notification channel when it does not exist yet
        if (channelInfo == null)
        {
          Uri uri = Settings.System.DEFAULT_NOTIFICATION_URI;
          AudioAttributes audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
          
          ChannelStore s = channelStore;
          if (s != null)
          {
            NotificationChannel tempChannel = null;
            if (Build.VERSION.SDK_INT >= 26)
            {
              tempChannel = NotificationChannelHelper.create(
                tempChannelId,
                tempChannelId,
                3);
              
              NotificationChannelHelper.setDescription(tempChannel, null);
              NotificationChannelHelper.setGroup(tempChannel, null);
              NotificationChannelHelper.setShowBadge(tempChannel, true);
              NotificationChannelHelper.setSound(tempChannel, null, null);
              NotificationChannelHelper.setLightsEnabled(tempChannel, false);
              NotificationChannelHelper.setLightColor(tempChannel, 0);
              NotificationChannelHelper.setVibrationPattern(tempChannel, null);
              NotificationChannelHelper.setVibrationEnabled(tempChannel, false);
            }
            
            if (Build.VERSION.SDK_INT >= 26)
            {
              createNotificationChannel.createNotificationChannel(s.notificationManager, tempChannel);
            }
          }
        }
      }
      Service service2 = service;
      int id = notificationId;
      Notification n = notification2;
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
      Application application = AppContext.application;
      if (application == null) {
        RuntimeChecks.throwNullError(StringDecoder.decode(""));
        throw null;
      }
      Intent intent = new Intent(application, AliveService.class);
      Application application2 = AppContext.application;
      if (application2 == null) {
        RuntimeChecks.throwNullError(StringDecoder.decode(""));
        throw null;
      }
      ContextCompat.startForegroundService(application2, intent);
      
      serviceStarted = true;
      
      boolean enabled = false;
      ChannelStore channelStore = this.channelStore;
      if (channelStore != null) {
        if (channelStore.isNotificationsEnabled()) {
          enabled = true;
        }
      }
      if (enabled)
      {
        // The channel counts as enabled unless its importance is none
        String tempChannelId = channelId;
        if (tempChannelId != null)
        {
          ChannelStore channelStore2 = channelStore;
          boolean importanceNone = false;
          if (channelStore2 != null)
          {
            ChannelInfo channelInfo = channelStore2.getChannel(
              tempChannelId);
            if (channelInfo != null) {
              importanceNone = channelInfo.importance == 0;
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
