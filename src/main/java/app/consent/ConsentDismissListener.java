/*
 * Reports a consent form's dismissal to the three-argument function kept in the holder's secondary
 * field, sending the error event when the form returns an error and the plain dismissed event
 * otherwise.
 */
package app.consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import app.files.StateHolder;
import kotlin.jvm.functions.Function3;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final StateHolder host;

    public ConsentDismissListener(StateHolder pageHolder) {
        this.host = pageHolder;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // The cast throws ClassCastException if secondary holds anything other than a Function3.
        // Both paths pass TRUE as the second argument.
        Function3 component = (Function3) this.host.secondary;
        if (formError != null) {
            FormError consentError = formError;
            component.invoke(ConsentEvent.DISMISSED_WITH_ERROR, Boolean.TRUE, consentError);
        } else {
            FormError consentError = null;
            component.invoke(ConsentEvent.DISMISSED, Boolean.TRUE, consentError);
        }
    }
}
