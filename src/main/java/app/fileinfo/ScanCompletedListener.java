/*
 * Media scanner callback that ignores the scanned path and uri and runs the given function. The
 * scanner reports each file separately, so the function runs once per scanned path.
 */
package app.fileinfo;

import android.media.MediaScannerConnection;
import android.net.Uri;

import kotlin.jvm.functions.Function0;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Function0 onCompleted;

    public ScanCompletedListener(Function0 onCompleted) {
        this.onCompleted = onCompleted;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        this.onCompleted.invoke();
    }
}
