/*
 * Builds the remote-view panel used by the splash notification and the PendingIntent that opens
 * AppSplashAct, carrying the launch type, a title and an id as extras.
 */
package app.splash;

import android.app.PendingIntent;
import android.content.Intent;

import app.widget.RequestWidgetViews;

import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.home.info.splash.AppSplashAct;

import app.context.AppContext;

import modes.LaunchType;


import navigation.ActivityLauncher;

import strings.StringDecoder;

import app.navigation.Span;
import kotlin.Pair;
import kotlin.random.Random;

public final class SplashNotifyPanel extends RequestWidgetViews {
    // 0 when built with the default layout, 1 when built with a given layout
    public final int type;

    public SplashNotifyPanel() {
        // Default panel: layout R.layout.ew with no options.
        super(R.layout.ew, null);
        type = 0;
    }

    public static PendingIntent createLaunchIntent(int id, String title) {
        Intent intent = ActivityLauncher.withComponent(new Intent(), AppSplashAct.class);
    	
    	ActivityLauncher.putExtras(intent, new Pair(StringDecoder.decode(""), LaunchType.TYPE_A.value));
    	ActivityLauncher.putExtras(intent, new Pair(StringDecoder.decode(""), title));
    	ActivityLauncher.putExtras(intent, new Pair(StringDecoder.decode(""), id));
    	// NEW_TASK together with CLEAR_TASK starts AppSplashAct in a fresh task and clears any
    	// activities already in that task.
    	intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    			.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	// The request code adds a random int to the truncated clock, so separate calls are very
    	// likely to get different codes and each notification keeps its own extras instead of one
    	// being updated over another by FLAG_UPDATE_CURRENT; if the sum overflows it wraps, which
    	// only changes the value. FLAG_IMMUTABLE stops the receiver from altering the intent.
    	return PendingIntent.getActivity(
    			AppContext.getContext(),
    			Random.Default.nextInt() + (int) System.currentTimeMillis(),
    			intent,
    			PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
    	);
    }

    public SplashNotifyPanel(int layoutId, Span options) {
        super(layoutId, options);
        type = 1;
    }
}
