package app.consent;

import hd.b_2;
import hd.i_2;

import app.files.StateHolder;
import kotlin.jvm.functions.Function3;

public final class ConsentDismissListener implements b_2 {
    public final StateHolder host;

    public ConsentDismissListener(StateHolder pageHolder) {
        this.host = pageHolder;
    }

    @Override
    public final void onConsentFormDismissed(i_2 formError) {
        Function3 component = (Function3) this.host.secondary;
        if (formError != null) {
            i_2 consentError = formError;
            component.g(ConsentEvent.DISMISSED_WITH_ERROR, Boolean.TRUE, consentError);
        } else {
            i_2 consentError = null;
            component.g(ConsentEvent.DISMISSED, Boolean.TRUE, consentError);
        }
    }
}
