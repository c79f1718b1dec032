// Stand-in for ML Kit's document scanner (com.google.android.gms:play-services-mlkit-document-scanner, a Google Play services
// module, not rebuilt here); only what this app calls.
package com.google.mlkit.vision.documentscanner;

import java.util.Arrays;

/**
 * getClient ignores these options, so the scan hands back a PDF whatever formats, page limit or
 * gallery choice are set, while ML Kit's scanner honours them.
 */
public final class GmsDocumentScannerOptions {
    public static final int RESULT_FORMAT_JPEG = 101;
    public static final int RESULT_FORMAT_PDF = 102;

    private final boolean galleryImportAllowed;
    private final int pageLimit;
    private final int[] resultFormats;

    private GmsDocumentScannerOptions(Builder builder) {
        this.galleryImportAllowed = builder.galleryImportAllowed;
        this.pageLimit = builder.pageLimit;
        this.resultFormats = builder.resultFormats;
    }

    public static final class Builder {
        private boolean galleryImportAllowed;
        private int pageLimit = Integer.MAX_VALUE;
        private int[] resultFormats = {RESULT_FORMAT_JPEG, RESULT_FORMAT_PDF};

        public Builder setGalleryImportAllowed(boolean allowed) {
            this.galleryImportAllowed = allowed;
            return this;
        }

        public Builder setPageLimit(int pageLimit) {
            if (pageLimit < 1) {
                throw new IllegalArgumentException("pageLimit should be be greater than or equal to 1");
            }
            this.pageLimit = pageLimit;
            return this;
        }

        public Builder setResultFormats(int resultFormat, int... moreFormats) {
            if (moreFormats == null) {
                throw new IllegalArgumentException("moreFormats cannot be null");
            }
            int[] formats = Arrays.copyOf(moreFormats, moreFormats.length + 1);
            formats[moreFormats.length] = resultFormat;
            this.resultFormats = formats;
            return this;
        }

        public GmsDocumentScannerOptions build() {
            return new GmsDocumentScannerOptions(this);
        }
    }
}
