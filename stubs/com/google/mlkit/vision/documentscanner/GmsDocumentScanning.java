// Stand-in for ML Kit's document scanner (com.google.android.gms:play-services-mlkit-document-scanner, a Google Play services
// module, not rebuilt here); only what this app calls.
package com.google.mlkit.vision.documentscanner;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The client's scan intent starts {@link GmsDocumentScanningDelegateActivity}, which stands in for the camera
 * screen of Google Play services: it hands back a file of this device as the scanned document.
 */
public final class GmsDocumentScanning {
    private GmsDocumentScanning() {
    }

    public static GmsDocumentScanner getClient(GmsDocumentScannerOptions options) {
        return activity -> {
            Intent intent = new Intent(activity, GmsDocumentScanningDelegateActivity.class);
            PendingIntent pending = PendingIntent.getActivity(activity, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            IntentSender sender = pending.getIntentSender();
            return Tasks.forResult(sender);
        };
    }
}
