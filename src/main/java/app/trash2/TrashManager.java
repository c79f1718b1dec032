/*
 * Owns the app's single TrashBin, built lazily under the Documents folder of external storage, and
 * moves FileItems into it. getTrashBin creates the bin on first use and caches it; getTrashConfig
 * and moveFilesToBin go through it and treat a null bin as unavailable. moveFilesToBin wraps
 * existing files as TrashBinFile entries with unique names and moves them with a PathMatcher that
 * counts successes. It then reports the outcome to the caller and asks the file list view model to
 * reload the trash listing.
 */
package app.trash2;

import android.content.Context;
import android.os.Environment;

import com.amaze.trashbin.TrashBin;
import com.amaze.trashbin.TrashBinConfig;
import com.amaze.trashbin.TrashBinFile;

import app.browser.ListActionHandler;
import app.files.FileItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

import app.context.AppContext;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.random.Random;

public final class TrashManager {
    /**
     * Null until getTrashBin succeeds; it stays null after a failed attempt, so the next call
     * tries again.
     */
    public static TrashBin trashBin;

    public static final NonEmptyDirFilter binCallback;
    public static final TrashManager INSTANCE;

    static {
        StringDecoder.decode("");

        TrashManager inst = new TrashManager();
        INSTANCE = inst;

        binCallback = new NonEmptyDirFilter();
    }

    public static TrashBin getTrashBin() {
        // The bin path is external storage, then Documents, then the name from getTrashDirName.
        if (trashBin == null) {
            try {
                String dirName = getTrashDirName();

                File storageDir = Environment.getExternalStorageDirectory();
                File documentsDir = new File(storageDir, Environment.DIRECTORY_DOCUMENTS);
                File trashDir = new File(documentsDir, dirName);

                Context ctx = AppContext.getContext();
                String absPath = trashDir.getAbsolutePath();
                TrashBinConfig config = new TrashBinConfig(absPath, 30, -1L, -1, 1, false, true);

                NonEmptyDirFilter callback = TrashManager.binCallback;
                // binCallback is the same NonEmptyDirFilter that the cleanup coroutine passes to
                // triggerCleanup.
                TrashBin bin = new TrashBin(ctx, true, config, callback, null);

                // Make sure the marker file exists in the bin's files directory.
                String trashDirPath = bin.getTrashConfig().getTrashBinFilesDirectory();
                String placeholder = StringDecoder.decode("");
                File dummy = new File(trashDirPath, placeholder);
                boolean alreadyExists = dummy.exists();

                if (!alreadyExists) {
                    dummy.createNewFile();
                }

                // The bin is cached only after the marker-file step succeeds; an exception from
                // createNewFile or any earlier call skips this line, and null is returned.
                trashBin = bin;

                String msg = StringDecoder.decode("");
            } catch (Exception e) {
                String emptyX = StringDecoder.decode("");
                String errorMsg = e.getMessage();
            }
        }
        return trashBin;
    }

    public static String getTrashDirName() {
        Context ctx = AppContext.getContext();
        String pkg = ctx.getPackageName();
        StringBuilder sb = new StringBuilder();
        // Example: package a.b gives .a.b followed by the decoded suffix; Unix-style listings
        // treat a name with a leading dot as hidden.
        sb.append('.');
        sb.append(pkg);
        String empty = StringDecoder.decode("");
        sb.append(empty);

        return sb.toString();
    }

    public static TrashBinConfig getTrashConfig() {
        TrashBin bin = getTrashBin();
        // Null when the bin could not be created.
        return bin != null ? bin.getTrashConfig() : null;
    }

    public static void moveFilesToBin(ListActionHandler handler, List items) {
        ArrayList files = new ArrayList();
        // Only each item's path is used; the other FileItem fields are ignored.
        for (FileItem item : (List<FileItem>) items) {
            files.add(new File(item.path));
        }

        Boolean result;

        // An empty selection reports false without touching the bin.
        if (files.isEmpty()) {
            StringDecoder.decode("");
            result = Boolean.FALSE;
        } else {
            ArrayList<TrashBinFile> binFiles = new ArrayList<>();
            for (File file : (ArrayList<File>) files) {
                TrashBinFile binFile;
                // Missing paths and directories are skipped, so only regular files reach the bin.
                if (!file.exists() || !file.isFile()) {
                    binFile = null;
                } else {
                    // A random offset on the timestamp keeps names in the bin unique.
                    String name = file.getName();
                    String separator = StringDecoder.decode("");
                    long now = System.currentTimeMillis();
                    // nextLong(999, 9999) adds between 999 and 9998 to the current time. Example:
                    // a.txt at 1,000,000 with 1234 drawn becomes a.txt, the separator, 1001234,
                    // then the suffix.
                    String binName = name + separator + (Random.Default.nextLong(999L, 9999L) + now)
                        + StringDecoder.decode("");
                    binFile = new TrashBinFile(binName, false, file.getPath(), file.length(), null);
                }

                if (binFile != null) {
                    binFiles.add(binFile);
                }
            }

            IntRef counter = new IntRef();

            TrashBin bin = getTrashBin();
            if (bin != null) {
                // Mode 0 makes the PathMatcher count successful transfers in counter; a null bin
                // leaves counter at 0.
                bin.moveToBin(binFiles, true, new PathMatcher(counter, 0));
            }

            StringDecoder.decode("");
            files.size();
            StringDecoder.decode("");
            // True when at least one transfer succeeded, so a partial success still reports true.
            result = counter.element > 0 ? true : false;
        }

        // The handler gets the result before the trash list reload starts.
        handler.invoke(result);

        // The reload runs whatever the outcome, including after an empty selection.
        AppContext.getFileListViewModel().loadTrashFiles();
    }
}
