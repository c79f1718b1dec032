/*
 * Opens a document from a content uri through a seekable stream and keeps it only when it is a
 * PDF, destroying any other kind at once. If opening throws, the error is printed and document
 * stays null. close releases the native document when one is held.
 */
package app.document;

import android.content.Context;
import android.net.Uri;

import com.artifex.mupdf.fitz.Document;
import com.artifex.mupdf.fitz.PDFDocument;

import quarevel.ContentSeekableStream;

/**
 * A PDF opened from a content uri, to ask for its password before the viewer opens it.
 */
public final class UriDocument {
    public PDFDocument document;

    public UriDocument(Context context, Uri uri) {
        try {
            Document opened = Document.openDocument(new ContentSeekableStream(context, uri), "");
            this.document = opened instanceof PDFDocument ? (PDFDocument) opened : null;
            if (this.document == null && opened != null) {
                opened.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void close() {
        PDFDocument document = this.document;
        if (document != null) {
            document.destroy();
        }
    }
}
