/*
 * Describes one export: the source file, the pages to take from it and the file to write, plus a
 * helper that copies page attributes across documents.
 */
package pdf;

import app.files.FileItem;

import com.artifex.mupdf.fitz.PDFGraftMap;
import com.artifex.mupdf.fitz.PDFObject;

import java.util.List;

public final class ExportRequest {
    public final FileItem source;
    public final List pages;
    public final String outputPath;

    public ExportRequest(FileItem source, List pages, String outputPath) {
        this.source = source;
        this.pages = pages;
        this.outputPath = outputPath;
    }

    /**
     * Copies one key of a page dictionary onto the target through the graft map, which brings the
     * value and objects it refers to into the target's document; keys that read as a null object
     * are skipped.
     */
    public final void copyPageAttribute(PDFGraftMap graftMap, PDFObject target, PDFObject page, String key) {
        PDFObject value = page.get(key);
        if (!value.isNull()) {
            target.put(key, graftMap.graftObject(value));
        }
    }
}
