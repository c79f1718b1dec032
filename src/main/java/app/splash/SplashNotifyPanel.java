package app.splash;

import android.app.PendingIntent;
import android.content.Intent;

import app.widget.RequestWidgetViews;

import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.home.info.splash.AppSplashAct;

import context.AppContext;

import notify.NotifyKind;

import random.RandomSource;

import runtime.ActivityLauncher;

import text.StringDecoder;

import views.LayoutOptions;
import kotlin.Pair;

public final class SplashNotifyPanel extends RequestWidgetViews {
    // 0 when built with the default layout, 1 when built with a given layout
    public final int variant;

    public SplashNotifyPanel() {
        super(R.layout.ew, null);
        variant = 0;
    }

    public static PendingIntent createLaunchIntent(int id, String title) {
        Intent intent = ActivityLauncher.withTarget(new Intent(), AppSplashAct.class);
    	
    	ActivityLauncher.putExtras(intent, new Pair(StringDecoder.decode(""), NotifyKind.DEFAULT.value));
    	ActivityLauncher.putExtras(intent, new Pair(StringDecoder.decode(""), title));
    	ActivityLauncher.putExtras(intent, new Pair(StringDecoder.decode(""), id));
    	intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    			.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	return PendingIntent.getActivity(
    			AppContext.getContext(),
    			RandomSource.instance.nextInt() + (int) System.currentTimeMillis(),
    			intent,
    			PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
    	);
    }

    public SplashNotifyPanel(int layoutId, LayoutOptions options) {
        super(layoutId, options);
        variant = 1;
    }
}
