/*
 * Click listener whose behavior is fixed by the action code given at construction. Code 0 opens
 * AppSettingsAct from the fragment's activity. Any other code logs an analytics event and asks the
 * fragment's permission helper for permission.
 */
package app.main;

import android.view.View;

import analytics.AnalyticsLogger;

import com.prilaria.tools.all.ui.home.info.settings.AppSettingsAct;

import navigation.ActivityLauncher;

import strings.StringDecoder;

public final class MenuClickListener implements View.OnClickListener {
    public final int action;
    public final CacheFragment fragment;

    public MenuClickListener(CacheFragment cacheFragment, int i) {
        this.action = i;
        this.fragment = cacheFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        CacheFragment cacheFragment = this.fragment;
        switch (i) {
            case 0:
                ActivityLauncher.startActivity(ActivityLauncher.intentFor(AppSettingsAct.class),
                        cacheFragment.requireActivity(), false);
                return;
            default:
                cacheFragment.getCacheViewModel();
                AnalyticsLogger.log(StringDecoder.decode(""), null, null, 14);
                // This is the same permission request that ActionHandler runs for its non-zero
                // actions.
                cacheFragment.permissionHelper.request();
                return;
        }
    }
}
