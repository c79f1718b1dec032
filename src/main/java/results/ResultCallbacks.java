/*
 * Activity-result callback for the ML Kit document scanner. On a successful scan that produced a
 * PDF, it asks the user to name the file. The PDF's Uri and the fragment go to a
 * FileActionHandler, which the NameInputDialog runs as its action.
 */
package results;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.browser.FileActionHandler;
import app.dialog.NameInputDialog;
import app.main.CacheFragment;
import app.trash.FormatUtils;

import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult;

public final class ResultCallbacks implements ActivityResultCallback {
    public final CacheFragment fragment;
    public final int kind;

    public ResultCallbacks(CacheFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        // -1 is Activity.RESULT_OK, so cancelled or failed scans stop here.
        if (activityResult.getResultCode() != -1) {
            return;
        }
        GmsDocumentScanningResult scanResult = GmsDocumentScanningResult.fromActivityResultIntent(activityResult.getData());
        // A scan that returned no PDF output shows no dialog.
        if (scanResult == null || scanResult.getPdf() == null) {
            return;
        }
        Uri uri = scanResult.getPdf().getUri();
        NameInputDialog dialog = new NameInputDialog();
        // The subtitle is the formatted current time.
        dialog.subtitle = FormatUtils.formatTime(System.currentTimeMillis());
        dialog.onAction = new FileActionHandler(2, dialog, this.fragment, uri);
        dialog.show(this.fragment.getParentFragmentManager());
    }
}
