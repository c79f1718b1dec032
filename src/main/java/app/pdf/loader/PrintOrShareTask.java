/*
 * Prints the given document through the Android print service. It first empties a working folder
 * under the app's files directory. A password-protected document must authenticate with the
 * FileItem's password; it is then saved into that folder under a name built from a hash of its
 * path, and a PrintJobCallback takes over from there. A document without a password is printed
 * straight from its path with a PdfPrintAdapter. Any exception, including a null document or a
 * wrong password, shows an error toast and ends the task.
 */
package app.pdf.loader;

import android.content.Context;
import android.print.PrintManager;

import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;

import app.fileinfo.DocumentHandle;
import app.fileinfo.PdfPrintAdapter;
import app.files.FileItem;
import app.trash.FormatUtils;
import app.trash.ViewUtils;
import strings.StringDecoder;
import app.context.AppContext;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrintOrShareTask implements Function0 {
    public final PDFAct this$0;
    public final FileItem $document;
    /**
     * Page count from the viewer session, 0 when no session is loaded; it is passed on to the
     * print adapter or the callback.
     */
    public final int $pageCount;

    public PrintOrShareTask(PDFAct activity, FileItem fileItem, int i) {
        this.this$0 = activity;
        this.$document = fileItem;
        this.$pageCount = i;
    }

    @Override // Function0
    public final Object invoke() {
        int pageCount = this.$pageCount;
        PDFAct activity = this.this$0;
        FileItem fileItem = this.$document;
        try {
            if (fileItem == null) {
                String message = StringDecoder.decode("");
                throw new Exception(message);
            }
            String name = fileItem.name;
            String path = fileItem.path;
            DocumentHandle documentHandle = new DocumentHandle(path);
            File filesDir = AppContext.getContext().getFilesDir();
            String folderName = StringDecoder.decode("");
            File folder = new File(filesDir, folderName);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            // Clears what an earlier print left in the folder
            File[] files = folder.listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
            if (documentHandle.needsPassword()) {
                if (!documentHandle.authenticate(fileItem.password)) {
                    // The handle is closed before throwing. On success it stays open and is passed
                    // to PrintJobCallback.
                    documentHandle.close();
                    String message = StringDecoder.decode("");
                    throw new Exception(message);
                }
                // Prefixing a hash of the full path keeps files of the same name from different
                // folders apart; for example, two report.pdf files in different folders get
                // different prefixes.
                String fileName = FormatUtils.hashHex(path) + "_" + name;
                String absolutePath = new File(folder, fileName).getAbsolutePath();
                documentHandle.saveProtected(activity, fileItem.password, absolutePath, new PrintJobCallback(activity, fileName, absolutePath, pageCount, documentHandle));
            } else {
                documentHandle.close();
                Context context = activity;
                PrintManager printManager = (PrintManager) (context != null ? context.getSystemService(StringDecoder.decode(""))
                        : null);
                if (printManager != null) {
                    // The current time in milliseconds serves as the print job name.
                    printManager.print(String.valueOf(System.currentTimeMillis()), new PdfPrintAdapter(name, path, pageCount), null);
                }
            }
        } catch (Exception e) {
            ViewUtils.showToast(R.string.ms);
            StringDecoder.decode("");
            StringDecoder.decode("");
            e.getMessage();
        }
        return Unit.INSTANCE;
    }
}
