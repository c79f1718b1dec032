// Stand-in for MuPDF's Java API (com.artifex.mupdf.fitz), backed by Apache PDFBox.
package com.artifex.mupdf.fitz;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

/** Only PDF is supported: every document opened here is a {@link PDFDocument}. */
public abstract class Document {
    public static Document openDocument(String filename) {
        File file = new File(filename);
        if (!file.isFile()) {
            throw new RuntimeException("cannot open document: no such file " + filename);
        }
        // Every file opens as PDF here; MuPDF also opens XPS, EPUB and CBZ.
        return new PDFDocument(file, null);
    }

    /**
     * magic only labels errors; MuPDF picks the format by it.
     */
    public static Document openDocument(SeekableInputStream stream, String magic) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[64 * 1024];
            stream.seek(0, SeekableInputStream.SEEK_SET);
            for (int n; (n = stream.read(chunk)) > 0; ) {
                out.write(chunk, 0, n);
            }
            return new PDFDocument(null, out.toByteArray());
        } catch (IOException e) {
            throw new RuntimeException("cannot read document " + magic + ": " + e.getMessage(), e);
        }
    }

    public abstract boolean needsPassword();

    public abstract boolean authenticatePassword(String password);

    public abstract int countPages();

    public abstract Page loadPage(int number);

    public abstract void destroy();
}
