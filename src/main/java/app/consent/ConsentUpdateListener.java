/*
 * After a successful consent info update, reports INFO_UPDATED with false and null to the host's
 * callback, then asks the User Messaging Platform to load and show the form if required.
 */
package app.consent;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import app.files.StateHolder;
import kotlin.jvm.functions.Function3;

public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final StateHolder host;
    public final Activity activity;

    public ConsentUpdateListener(StateHolder host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        ((Function3) this.host.secondary).invoke(ConsentEvent.INFO_UPDATED, Boolean.FALSE, null);
        // The report runs first; host.secondary must hold a Function3, or the cast fails before
        // the form step.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this.activity, new ConsentDismissListener(this.host));
    }
}
