/*
 * An untitled, non-cancelable dialog that holds only a ProgressBar on a transparent window.
 * dismissDialog dismisses at once on the main thread and posts this Runnable to the main looper
 * from any other thread.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A spinner over the screen while a document is searched or saved; it can be dismissed from any thread.
 */
public final class ProgressDialog extends Dialog implements Runnable {

    public ProgressDialog(Context context) {
        super(context);
        // Must come before setContentView, since Android requires window features to be requested
        // before content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(new ProgressBar(context));
        // Back press and outside taps cannot close it; dismissDialog is how it closes.
        this.setCancelable(false);
        Window window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public final void dismissDialog() {
        // Comparing loopers lets a call made on the main thread dismiss at once.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.run();
        } else {
            new Handler(Looper.getMainLooper()).post(this);
        }
    }

    @Override
    public final void run() {
        // Skips when the dialog is already hidden, so repeated or late posts do nothing; errors
        // from dismiss are printed, not thrown.
        if (this.isShowing()) {
            try {
                this.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
