// Stand-in for com.facebook.login.DeviceAuthDialog (Facebook SDK login), which this app never shows; only the members
// the app's merged click handler calls (onCancel is protected in the SDK, public here for that handler).
package com.facebook.login;

import androidx.fragment.app.DialogFragment;

public class DeviceAuthDialog extends DialogFragment {
    public void onCancel() {
    }
}
