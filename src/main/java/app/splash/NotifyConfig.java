package app.splash;

import android.content.Intent;

import com.bumptech.glide.c_2;

import notify.NotifyKind;

import text.StringDecoder;

public final class NotifyConfig extends c_2 {
    @Override
    public String O() {
        return StringDecoder.decode("");
    }

    @Override
    public NotifyKind Q() {
        return NotifyKind.DEFAULT;
    }

    @Override
    public int S() {
        return 2;
    }

    @Override
    public int T() {
        return 3;
    }

    @Override 
    public SplashNotifyPanel R() {
        return new SplashNotifyPanel();
    }

    @Override 
    public SplashNotifyPanel Z() {
        return new SplashNotifyPanel();
    }
    
    @Override
    public boolean h0() {
    	return true;
    }

    @Override
	public void i(Intent outIntent) {
		
	}
}
