/*
 * Builds the file browser's document lists from two sources. MediaStore rows for documents and
 * images pass through one FileSorter into seven shared lists, and then files unpacked once from a
 * bundled zip asset are added to the same lists. A boolean flag in PrefsStore gates the unpacking
 * and is read again afterwards. The coroutine never suspends: invokeSuspend returns the finished
 * map directly, keyed 0 for all files and 1 to 6 for the categories that MimeTypes.categoryOf
 * yields.
 */
package app.files;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import app.context.AppContext;
import app.fileinfo.PrefsStore;
import app.permission.PermissionHelper;
import app.permission.StoragePermissions;
import strings.StringDecoder;

import com.artifex.mupdf.fitz.Document;
import com.prilaria.tools.all.core.DocumentManagerApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.random.Random;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;





public final class FileScanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final KProperty[] PROPERTIES;
    /**
     * Supplies the projection used by both queries, the selection that joinEntries builds for the
     * files query, and the row reader that passes cursor rows to the sorter.
     */
    public final StateHolder stateHolder;

    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl propertyReference = new MutablePropertyReference1Impl(StateHolder.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        properties[0] = propertyReference;
        PROPERTIES = properties;
    }

    public FileScanCoroutine(StateHolder stateHolder, Continuation continuation) {
        super(2, continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FileScanCoroutine(stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw. The new instance runs at once with Unit as its resumed value.
        return ((FileScanCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // checked exceptions, such as from opening the asset, are rethrown unchanged
        try {
            StateHolder stateHolder = this.stateHolder;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            // These lists are shared with FileSorter and the asset pass. All seven have the same
            // type, so their order in the FileSorter call must match its parameters exactly.
            ArrayList pdfFiles = new ArrayList();
            ArrayList wordFiles = new ArrayList();
            ArrayList sheetFiles = new ArrayList();
            ArrayList slideFiles = new ArrayList();
            ArrayList textFiles = new ArrayList();
            ArrayList imageFiles = new ArrayList();
            ArrayList allFiles = new ArrayList();
            try {
                DocumentManagerApp.INSTANCE.getClass();
                ContentResolver contentResolver = AppContext.getContext().getContentResolver();
                Uri uri = MediaStore.Files.getContentUri(StringDecoder.decode(""));
                Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                // Files are filtered by the selection from joinEntries, while images are queried
                // with the same projection and no filter. If the first query throws, the second
                // never runs and the outer catch leaves the lists empty.
                Cursor filesCursor = contentResolver.query(uri, (String[]) stateHolder.primary, StateHolder.joinEntries(stateHolder), null, null);
                Cursor imagesCursor = contentResolver.query(imagesUri, (String[]) stateHolder.primary, null, null, null);
                try {
                    FileSorter fileSorter = new FileSorter(pdfFiles, wordFiles, sheetFiles, slideFiles, textFiles, imageFiles, allFiles);
                    // Rows from both cursors go through the one sorter, so images join the same
                    // lists as documents. Any exception is swallowed, which keeps whatever was
                    // added before it.
                    StateHolder.readItems(stateHolder, filesCursor, fileSorter);
                    StateHolder.readItems(stateHolder, imagesCursor, fileSorter);
                } catch (Exception unused) {
                }
            } catch (Exception e) {
            }
            String key = StringDecoder.decode("");
            Boolean defaultValue = Boolean.FALSE;
            // commit() is read as the flag's current value, which defaults to false. The zip is
            // unpacked only while it yields false.
            PrefsStore extractAssets = new PrefsStore(key, defaultValue);
            KProperty kProperty = PROPERTIES[0];
            if (!((Boolean) extractAssets.commit()).booleanValue()) {
                MimeTypes mimeTypes = MimeTypes.INSTANCE;
                DocumentManagerApp.INSTANCE.getClass();
                Context context = AppContext.getContext();
                mimeTypes.getClass();
                File assetsDir = new File(context.getFilesDir(), StringDecoder.decode(""));
                InputStream assetStream = context.getAssets().open(StringDecoder.decode(""));
                ArrayList extractedFiles = new ArrayList();
                boolean extracted;
                ZipInputStream zipInputStream = new ZipInputStream(assetStream);
                try {
                    // The first entry is read before the directory is created, so a failure at
                    // that point skips mkdirs and goes straight to the IOException branch.
                    ZipEntry nextEntry = zipInputStream.getNextEntry();
                    if (!assetsDir.exists()) {
                        assetsDir.mkdirs();
                    }
                    while (nextEntry != null) {
                        // Entry names are resolved against assetsDir, so names with nested parts
                        // place files in subdirectories.
                        File outFile = new File(assetsDir, nextEntry.getName());
                        if (nextEntry.isDirectory()) {
                            outFile.mkdirs();
                        } else {
                            FileOutputStream fileOutputStream = new FileOutputStream(outFile);
                            try {
                                // Copies up to 2048 bytes per read until read returns -1 at the
                                // end of the entry. A 5000-byte entry needs at least three reads,
                                // for example 2048, 2048 and 904.
                                byte[] buffer = new byte[2048];
                                while (true) {
                                    int read = zipInputStream.read(buffer);
                                    if (read <= 0) {
                                        break;
                                    }
                                    fileOutputStream.write(buffer, 0, read);
                                }
                                fileOutputStream.flush();
                                extractedFiles.add(outFile);
                            } finally {
                                fileOutputStream.close();
                            }
                        }
                        nextEntry = zipInputStream.getNextEntry();
                    }
                    // Reached only when every entry was read and written. Files written before a
                    // failure stay on disk even when extracted becomes false.
                    extracted = true;
                } catch (IOException e) {
                    extracted = false;
                } finally {
                    // Closes the zip stream before the raw asset stream. If the first close
                    // throws, the second is skipped and the error is only printed.
                    try {
                        zipInputStream.close();
                        assetStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                KProperty kProperty2 = PROPERTIES[0];
                // Writes the outcome back to the same flag that the next check reads.
                extractAssets.setValue(extracted);
            }
            KProperty kProperty3 = PROPERTIES[0];
            // The flag is checked again after any extraction, so files unpacked in this run can be
            // listed in the same pass.
            if (((Boolean) extractAssets.commit()).booleanValue()) {
                StoragePermissions storagePermissions = PermissionHelper.Companion;
                DocumentManagerApp.INSTANCE.getClass();
                Context context = AppContext.getContext();
                storagePermissions.getClass();
                // Without storage permission the map holds only the MediaStore results.
                if (StoragePermissions.isGranted(context)) {
                    // listFiles returns null for a missing or unreadable directory, which skips
                    // the loop. Only regular files at the top level are taken, not subdirectories.
                    File[] listFiles = new File(AppContext.getContext().getFilesDir(), StringDecoder.decode("")).listFiles();
                    if (listFiles != null) {
                        Iterator iterator = ArrayIteratorKt.iterator(listFiles);
                        while (iterator.hasNext()) {
                            File next = (File) iterator.next();
                            if (next.isFile()) {
                                MimeTypes mimeTypes = MimeTypes.INSTANCE;
                                String path = next.getPath();
                                mimeTypes.getClass();
                                String mimeType = MimeTypes.mimeTypeOf(path);
                                // A null type becomes empty so that isSupported and categoryOf get
                                // a string; categoryOf calls hashCode on it directly.
                                if (mimeType == null) {
                                    mimeType = "";
                                }
                                Object creator = FileItem.CREATOR;
                                long currentTimeMillis = System.currentTimeMillis();
                                // The id is the current time plus a random offset from 1000 to
                                // 9999, so at time T it falls between T+1000 and T+9999.
                                long id = Random.Default.nextLong(1000L, 10000L) + currentTimeMillis;
                                String name = next.getName();
                                String filePath = next.getPath();
                                long lastModified = next.lastModified();
                                long length = next.length();
                                String documentPath = next.getPath();
                                boolean needsPassword;
                                // Each listed file is opened with MuPDF to learn whether it needs
                                // a password. If opening throws, the file counts as not protected.
                                // A document that does open is destroyed right after the check.
                                if (TextUtils.isEmpty(documentPath)) {
                                    needsPassword = false;
                                } else {
                                    Document document;
                                    try {
                                        document = Document.openDocument(documentPath);
                                    } catch (Exception e) {
                                        document = null;
                                    }
                                    boolean locked = document != null ? document.needsPassword() : false;
                                    if (document != null) {
                                        document.destroy();
                                    }
                                    needsPassword = locked;
                                }
                                FileItem fileItem = new FileItem(id, name, filePath, lastModified, length, mimeType, needsPassword, 704);
                                // Unsupported types are skipped here, whereas the cursor path
                                // through FileSorter adds every item to allFiles.
                                if (MimeTypes.isSupported(mimeType)) {
                                    allFiles.add(fileItem);
                                    switch (MimeTypes.categoryOf(mimeType)) {
                                        case 1:
                                            pdfFiles.add(fileItem);
                                            break;
                                        case 2:
                                            wordFiles.add(fileItem);
                                            break;
                                        case 3:
                                            sheetFiles.add(fileItem);
                                            break;
                                        case 4:
                                            slideFiles.add(fileItem);
                                            break;
                                        case 5:
                                            textFiles.add(fileItem);
                                            break;
                                        case 6:
                                            imageFiles.add(fileItem);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Key 0 holds everything, and keys 1 to 6 hold the category lists by the MimeTypes
            // codes. The lists are placed in the map as built.
            return MapsKt.mapOf(new Pair[]{
                    new Pair(new Integer(0), allFiles),
                    new Pair(new Integer(1), pdfFiles),
                    new Pair(new Integer(2), wordFiles),
                    new Pair(new Integer(3), sheetFiles),
                    new Pair(new Integer(4), slideFiles),
                    new Pair(new Integer(5), textFiles),
                    new Pair(new Integer(6), imageFiles)});
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable as the type parameter T. At the call site Java infers T as
     * RuntimeException, so checked exceptions pass through without a throws clause. The method
     * never returns, and the caller's throw only satisfies the compiler.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
