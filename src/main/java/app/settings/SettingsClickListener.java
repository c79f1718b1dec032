/*
 * Handles clicks on the settings screen by mode. Mode 0 closes the activity, and any other mode
 * counts taps in the activity's selectedPosition field and shows a configured toast on the fifth
 * tap.
 */
package app.settings;

import android.view.View;
import android.widget.Toast;

import appconfig.AppConfig;
import app.trash.ViewUtils;

import com.prilaria.tools.all.ui.home.info.settings.AppSettingsAct;
import kotlin.reflect.KProperty;


public final class SettingsClickListener implements View.OnClickListener {
    public final int mode;
    public final AppSettingsAct activity;

    public SettingsClickListener(AppSettingsAct activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        AppSettingsAct act = this.activity;
        switch (i) {
            case 0:
                KProperty[] properties = AppSettingsAct.PROPERTIES;
                act.finish();
                return;
            default:
                // counts taps; the fifth one shows the message and starts over
                int clicks = act.selectedPosition + 1;
                act.selectedPosition = clicks;
                if (clicks >= 5) {
                    String message = AppConfig.ToastConfig.message;
                    Toast toast = ViewUtils.toast;
                    // Cancelling the shared toast first replaces a message that is still showing
                    // instead of queueing another.
                    toast.cancel();
                    toast.setText(message);
                    toast.show();
                    act.selectedPosition = 0;
                }
                return;
        }
    }
}
