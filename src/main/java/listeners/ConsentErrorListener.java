/*
 * Consent-info update failure callback that reports ConsentEvent.INFO_UPDATE_FAILED, the value
 * true and the FormError to the host's secondary field, cast to a three-argument function.
 */
package listeners;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import app.consent.ConsentEvent;
import app.files.StateHolder;
import kotlin.jvm.functions.Function3;

public final class ConsentErrorListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final StateHolder host;
    public final int kind;

    public ConsentErrorListener(StateHolder host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        ((Function3) this.host.secondary).invoke(ConsentEvent.INFO_UPDATE_FAILED, Boolean.TRUE, formError);
    }
}
