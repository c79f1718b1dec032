// Stand-in for ML Kit's document scanner (com.google.android.gms:play-services-mlkit-document-scanner, a Google Play services
// module, not rebuilt here); only what this app calls.
package com.google.mlkit.vision.documentscanner;

import android.content.Intent;
import android.net.Uri;

public final class GmsDocumentScanningResult {
    static final String EXTRA_PDF_URI = "com.google.mlkit.vision.documentscanner.extra.PDF_URI";
    static final String EXTRA_PDF_PAGE_COUNT = "com.google.mlkit.vision.documentscanner.extra.PDF_PAGE_COUNT";

    private final Pdf pdf;

    private GmsDocumentScanningResult(Pdf pdf) {
        this.pdf = pdf;
    }

    /** Returns null when the intent carries no scanning result (e.g. the scan was cancelled). */
    public static GmsDocumentScanningResult fromActivityResultIntent(Intent intent) {
        Uri pdfUri = intent == null ? null : intent.getParcelableExtra(EXTRA_PDF_URI);
        if (pdfUri == null) {
            return null;
        }
        return new GmsDocumentScanningResult(new Pdf(pdfUri, intent.getIntExtra(EXTRA_PDF_PAGE_COUNT, 0)));
    }

    /** The scanned document as a PDF (this stand-in only produces RESULT_FORMAT_PDF). */
    public Pdf getPdf() {
        return pdf;
    }

    public static final class Pdf {
        private final Uri uri;
        private final int pageCount;

        Pdf(Uri uri, int pageCount) {
            this.uri = uri;
            this.pageCount = pageCount;
        }

        public Uri getUri() {
            return uri;
        }

        public int getPageCount() {
            return pageCount;
        }
    }
}
