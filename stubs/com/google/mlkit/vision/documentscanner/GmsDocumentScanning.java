// Stand-in for ML Kit document scanner (com.google.android.gms:play-services-mlkit-document-scanner), not served by the registries here; only the members this app calls.
// The scanner module is not installed here: starting a scan fails, as it does on a device without it.
package com.google.mlkit.vision.documentscanner;

import com.google.android.gms.tasks.Tasks;

public final class GmsDocumentScanning {
    private GmsDocumentScanning() {
    }

    public static GmsDocumentScanner getClient(GmsDocumentScannerOptions options) {
        return activity -> Tasks.forException(new IllegalStateException("Document scanner module is not available"));
    }
}
