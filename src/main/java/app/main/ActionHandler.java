/*
 * Wraps one CacheFragment action, chosen by the integer given at construction, as a no-argument
 * Kotlin function whose invoke always returns Unit. Action 0 dismisses the fragment's guide dialog
 * when one is showing and then logs an analytics event. Every other value asks the fragment's
 * permission helper to request permission. EventHandler installs action 1 as the confirm callback
 * of the ConfirmDialog it shows when storage is not granted.
 */
package app.main;

import analytics.AnalyticsLogger;

import events.EventCategory;

import com.binioter.guideview.Guide;

import strings.StringDecoder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class ActionHandler implements Function0 {
    public final int action;
    public final CacheFragment fragment;

    public ActionHandler(CacheFragment cacheFragment, int i) {
        this.action = i;
        this.fragment = cacheFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        CacheFragment cacheFragment = this.fragment;
        switch (i) {
            case 0:
                Guide dialog = cacheFragment.dialog;
                // The dialog field is null when no guide is showing, and then only the logging
                // step runs.
                if (dialog != null) {
                    dialog.dismiss();
                }
                String decode = StringDecoder.decode("");
                EventCategory eventCategory = EventCategory.DEFAULT;
                Pair[] pairArr = {new Pair(StringDecoder.decode(""), StringDecoder.decode(""))};
                AnalyticsLogger.log(decode, eventCategory, MapsKt.mapOf(pairArr), 8);
                return unit;
            case 1:
                cacheFragment.permissionHelper.request();
                return unit;
            default:
                cacheFragment.permissionHelper.request();
                return unit;
        }
    }
}
