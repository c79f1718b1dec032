/*
 * Supplies what NotificationSpec asks for in order to show an ongoing splash notification of
 * launch type TYPE_A, building its small and big views from SplashNotifyPanel.
 */
package app.splash;

import android.content.Intent;

import app.bus.NotificationSpec;

import modes.LaunchType;

import strings.StringDecoder;

public final class NotifyConfig extends NotificationSpec {
    @Override
    public String channelId() {
        return StringDecoder.decode("");
    }

    @Override
    public LaunchType launchType() {
        return LaunchType.TYPE_A;
    }

    @Override
    public int priority() {
        return 2;
    }

    @Override
    public int importance() {
        return 3;
    }

    @Override 
    public SplashNotifyPanel smallView() {
        return new SplashNotifyPanel();
    }

    @Override 
    public SplashNotifyPanel bigView() {
        return new SplashNotifyPanel();
    }
    
    @Override
    public boolean ongoing() {
    	return true;
    }

    @Override
	public void addExtras(Intent outIntent) {
		
	}
}
