// Stand-in for com.facebook.internal.WebDialog (Facebook SDK core), which this app never opens; only the type, whose
// close button the app's merged click handler cancels (cancel() comes from Dialog).
package com.facebook.internal;

import android.app.Dialog;
import android.content.Context;

public class WebDialog extends Dialog {
    private WebDialog(Context context) {
        super(context);
    }
}
