// Stand-in for ML Kit's document scanner (com.google.android.gms:play-services-mlkit-document-scanner, a Google Play services
// module, not rebuilt here); only what this app calls.
package com.google.mlkit.vision.documentscanner;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.artifex.mupdf.fitz.Buffer;
import com.artifex.mupdf.fitz.Image;
import com.artifex.mupdf.fitz.PDFDocument;
import com.artifex.mupdf.fitz.PDFObject;
import com.artifex.mupdf.fitz.Rect;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Locale;

/**
 * Stands in for the scanner screen of Google Play services. The "scanned" document is the file named by the
 * system property {@value #SOURCE_PROPERTY} (a PDF or an image), else the newest image under the app's files
 * directories. It is handed back as a PDF in the app's cache, the way the real scanner hands back its result;
 * without a source the scan ends as cancelled.
 */
public final class GmsDocumentScanningDelegateActivity extends Activity {
    public static final String SOURCE_PROPERTY = "mlkit.documentscanner.source";
    private static final String TAG = "GmsDocumentScanner";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File source = findSource();
        Intent result = null;
        if (source != null) {
            try {
                File dir = new File(getCacheDir(), "mlkit_docscan_ui_client");
                dir.mkdirs();
                File pdf = new File(dir, "scan_" + System.currentTimeMillis() + ".pdf");
                int pages = toPdf(source, pdf);
                Uri uri = Uri.fromFile(pdf);
                result = new Intent();
                result.setData(uri);
                result.putExtra(GmsDocumentScanningResult.EXTRA_PDF_URI, uri);
                result.putExtra(GmsDocumentScanningResult.EXTRA_PDF_PAGE_COUNT, pages);
            } catch (IOException | RuntimeException e) {
                Log.w(TAG, "cannot scan " + source, e);
                result = null;
            }
        }
        setResult(result != null ? RESULT_OK : RESULT_CANCELED, result);
        finish();
    }

    private File findSource() {
        String path = System.getProperty(SOURCE_PROPERTY);
        if (path != null && new File(path).isFile()) {
            return new File(path);
        }
        File newest = null;
        for (File dir : new File[]{getFilesDir(), getExternalFilesDir(null)}) {
            newest = newer(newest, newestImage(dir, 4));
        }
        return newest;
    }

    private static File newestImage(File dir, int depth) {
        File[] files = dir == null ? null : dir.listFiles();
        File newest = null;
        if (files == null) {
            return null;
        }
        for (File file : files) {
            if (file.isDirectory() && depth > 0) {
                newest = newer(newest, newestImage(file, depth - 1));
            } else if (file.isFile() && isImage(file)) {
                newest = newer(newest, file);
            }
        }
        return newest;
    }

    private static File newer(File a, File b) {
        if (a == null) {
            return b;
        }
        return b != null && b.lastModified() > a.lastModified() ? b : a;
    }

    private static boolean isImage(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png");
    }

    /** Writes the source to target as a PDF: a PDF is copied, an image becomes a one-page PDF. */
    private static int toPdf(File source, File target) throws IOException {
        if (source.getName().toLowerCase(Locale.ROOT).endsWith(".pdf")) {
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            PDFDocument copy = (PDFDocument) PDFDocument.openDocument(target.getPath());
            try {
                return copy.needsPassword() ? 0 : copy.countPages();
            } finally {
                copy.destroy();
            }
        }
        PDFDocument document = new PDFDocument();
        try {
            Image image = new Image(source.getPath());
            float width = image.getWidth();
            float height = image.getHeight();
            PDFObject xobjects = document.newDictionary();
            xobjects.put("Im0", document.addImage(image));
            PDFObject resources = document.newDictionary();
            resources.put("XObject", xobjects);
            Buffer contents = new Buffer();
            contents.writeLine("q " + width + " 0 0 " + height + " 0 0 cm /Im0 Do Q");
            document.insertPage(-1, document.addPage(new Rect(0, 0, width, height), 0, resources, contents));
            document.save(target.getPath(), "");
            return 1;
        } finally {
            document.destroy();
        }
    }
}
