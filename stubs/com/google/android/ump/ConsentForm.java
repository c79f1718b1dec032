// Stand-in for Google's User Messaging Platform SDK (com.google.android.ump), not served by the registries here; only the members this app calls.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
