/*
 * Sorts each FileItem it is called with into one category list by MimeTypes.categoryOf, and always
 * into allFiles as well. The lists belong to the caller, so items accumulate across calls and the
 * caller sees them directly. Items of category 1 are first opened with MuPDF so that
 * passwordProtected can be set before they are stored.
 */
package app.files;

import android.text.TextUtils;

import com.artifex.mupdf.fitz.Document;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class FileSorter implements Function1 {
    /**
     * Every field aliases a list passed in, but the constructor takes them in a different order
     * from this declaration order.
     */
    public final List<FileItem> allFiles;
    public final List<FileItem> imageFiles;
    public final List<FileItem> pdfFiles;
    public final List<FileItem> sheetFiles;
    public final List<FileItem> slideFiles;
    public final List<FileItem> textFiles;
    public final List<FileItem> wordFiles;

    public FileSorter(ArrayList<FileItem> pdfFiles, ArrayList<FileItem> wordFiles, ArrayList<FileItem> sheetFiles, ArrayList<FileItem> slideFiles, ArrayList<FileItem> textFiles, ArrayList<FileItem> imageFiles, ArrayList<FileItem> allFiles) {
        this.pdfFiles = pdfFiles;
        this.wordFiles = wordFiles;
        this.sheetFiles = sheetFiles;
        this.slideFiles = slideFiles;
        this.textFiles = textFiles;
        this.imageFiles = imageFiles;
        this.allFiles = allFiles;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a FileItem fails this cast. Returning Unit lets the sorter
        // serve as a Kotlin callback.
        FileItem fileItem = (FileItem) obj;
        MimeTypes mimeTypes = MimeTypes.INSTANCE;
        String mimeType = fileItem.mimeType;
        mimeTypes.getClass();
        switch (MimeTypes.categoryOf(mimeType)) {
            // categoryOf also returns 1 for types it does not match, so such items are probed with
            // MuPDF and land in pdfFiles too.
            case 1:
                String path = fileItem.path;
                boolean needsPassword = false;
                // An empty path or a failed open leaves the flag false. A document that opens is
                // destroyed after its needsPassword check.
                if (!TextUtils.isEmpty(path)) {
                    Document document = null;
                    try {
                        Document openDocument = Document.openDocument(path);
                        if (openDocument != null) {
                            document = openDocument;
                        }
                    } catch (Exception unused) {
                    }
                    if (document != null) {
                        needsPassword = document.needsPassword();
                    }
                    if (document != null) {
                        document.destroy();
                    }
                }
                fileItem.passwordProtected = needsPassword;
                this.pdfFiles.add(fileItem);
                break;
            case 2:
                this.wordFiles.add(fileItem);
                break;
            case 3:
                this.sheetFiles.add(fileItem);
                break;
            case 4:
                this.slideFiles.add(fileItem);
                break;
            case 5:
                this.textFiles.add(fileItem);
                break;
            case 6:
                this.imageFiles.add(fileItem);
                break;
            default:
                break;
        }
        // Runs after the switch for every item, whatever its category.
        this.allFiles.add(fileItem);
        return Unit.INSTANCE;
    }
}
