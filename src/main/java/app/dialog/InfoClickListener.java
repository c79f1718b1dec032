/*
 * Handles clicks for InfoDialog. Id 0, which InfoDialog sets on its icon, logs an analytics event
 * and dismisses. Any other id, set on the action view, logs the event, runs the dialog's onRate
 * callback and then dismisses.
 */
package app.dialog;

import android.view.View;

import analytics.AnalyticsLogger;
import strings.StringDecoder;

public final class InfoClickListener implements View.OnClickListener {

    public final int actionId;
    public final InfoDialog owner;

    public InfoClickListener(InfoDialog owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {

        switch (actionId) {
            case 0 -> {
                AnalyticsLogger.logEvent(StringDecoder.decode(""), null, null, 14);
                owner.dismiss();
            }
            default -> {
                AnalyticsLogger.logEvent(StringDecoder.decode(""), null, null, 14);
                owner.onRate.invoke();
                owner.dismiss();
            }
        }
    }
}
