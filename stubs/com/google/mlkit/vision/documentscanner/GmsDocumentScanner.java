// Stand-in for ML Kit's document scanner (com.google.android.gms:play-services-mlkit-document-scanner, a Google Play services
// module, not rebuilt here); only what this app calls.
package com.google.mlkit.vision.documentscanner;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;

public interface GmsDocumentScanner {
    Task<IntentSender> getStartScanIntent(Activity activity);
}
