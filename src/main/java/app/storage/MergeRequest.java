/*
 * Holds the input files and output path of a merge, and copies single page entries between PDF
 * documents through a MuPDF graft map.
 */
package app.storage;

import com.artifex.mupdf.fitz.PDFGraftMap;
import com.artifex.mupdf.fitz.PDFObject;

import java.util.List;

public final class MergeRequest {
    public final List files;
    public final String outputPath;

    public MergeRequest(List files, String outputPath) {
        this.files = files;
        this.outputPath = outputPath;
    }

    /**
     * Copies page's entry under key into target. The graft map carries over the objects that the
     * value references and reuses any already grafted through it. A null entry is skipped, so
     * target keeps its own value.
     */
    public final void graftEntry(PDFGraftMap graftMap, PDFObject target, PDFObject page, String key) {
        PDFObject value = page.get(key);
        if (!value.isNull()) {
            target.put(key, graftMap.graftObject(value));
        }
    }
}
