/*
 * Dialog that shows only a spinning ProgressBar on a transparent window background.
 */
package app.home.actions;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ProgressBar;

public final class ScanProgressDialog extends Dialog {
    public ScanProgressDialog(Context context) {
        super(context);
        // Neither a back press nor a touch outside can dismiss it, so code that shows it must also
        // dismiss it.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ProgressBar(getContext()));
        // getWindow can return null, hence the check.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
