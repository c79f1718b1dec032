// Stand-in for ML Kit document scanner (com.google.android.gms:play-services-mlkit-document-scanner), not served by the registries here; only the members this app calls.
package com.google.mlkit.vision.documentscanner;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;

public interface GmsDocumentScanner {
    Task<IntentSender> getStartScanIntent(Activity activity);
}
