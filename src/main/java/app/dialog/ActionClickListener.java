/*
 * Handles clicks for the two views of an ActionDialog, picking the behaviour by the id given at
 * construction. Id 0 logs an analytics event, runs the dialog's onAction callback and then
 * dismisses the dialog. Any other id logs the event and only dismisses.
 */
package app.dialog;

import android.view.View;

import analytics.AnalyticsLogger;
import strings.StringDecoder;

public final class ActionClickListener implements View.OnClickListener {

    public final int actionId;
    public final ActionDialog owner;

    public ActionClickListener(ActionDialog owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {

        switch (actionId) {
            case 0 -> {
                int mode = ActionDialog.DEFAULT_MODE;
                AnalyticsLogger.logEvent(StringDecoder.decode(""), null, null, 14);
                owner.onAction.invoke();
                owner.dismiss();
            }
            default -> {
                AnalyticsLogger.logEvent(StringDecoder.decode(""), null, null, 14);
                owner.dismiss();
            }
        }
    }
}
