/*
 * Coroutine body that turns one uri into a FileItem, or null, using the captured path helper and
 * mime type. The scheme picks the route. One scheme goes through the content resolver: on API 29
 * and up, document uris become MediaStore uris, and five columns are queried. The other scheme
 * reads size and modification time straight from the file. A null uri, an unmatched scheme, no
 * cursor, no rows or a uri without a path all end in null, and the body finishes without
 * suspending.
 */
package app.fileinfo;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.OperationCanceledException;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import androidx.core.content.ContentResolverCompat;

import com.prilaria.tools.all.core.DocumentManagerApp;

import app.context.AppContext;
import app.files.FileItem;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.Closeable;
import java.io.File;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;

public final class FileInfoQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured inputs, copied into every instance that create makes.
     */
    public final Uri $uri;
    public final PathUtils $pathUtils;
    public final String $mimeType;

    public FileInfoQuery(Uri uri, PathUtils pathUtils, String mimeType, Continuation continuation) {
        super(2, continuation);
        this.$uri = uri;
        this.$pathUtils = pathUtils;
        this.$mimeType = mimeType;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FileInfoQuery(this.$uri, this.$pathUtils, this.$mimeType, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds an instance for the continuation and runs the body immediately with Unit.
        return ((FileInfoQuery) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Builds a FileItem for the uri, from MediaStore for content uris or from the file itself for file uris
    @Override
    public final Object invokeSuspend(Object obj) {
        FileItem result = null;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Uri uri = this.$uri;
        // A null uri gives a null scheme and falls through to the null result at the end.
        String scheme = uri != null ? uri.getScheme() : null;
        if (scheme != null) {

            // The hash code picks the case and equals confirms it, so another string with the same
            // hash still ends in null.
            switch (scheme.hashCode()) {
                case 951530617:
                    if (scheme.equals(StringDecoder.decode(""))) {
                        Uri fileUri = this.$uri;
                        PathUtils pathUtils = this.$pathUtils;
                        String mimeType = this.$mimeType;
                        // Throws if the helper is null, before any query is made.
                        pathUtils.getClass();
                        DocumentManagerApp.appState.getClass();
                        Context context = AppContext.getContext();
                        Uri mediaUri = fileUri;
                        // Below API 29, or for a uri that is not a document uri, the uri is
                        // queried as given.
                        if (Build.VERSION.SDK_INT >= 29 && DocumentsContract.isDocumentUri(context, fileUri)) {
                            mediaUri = MediaStore.getMediaUri(context, fileUri);
                        }
                        String[] projection = {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
                        Uri queryUri = mediaUri;
                        // The same test is applied again to the converted uri before it is
                        // queried.
                        if (Build.VERSION.SDK_INT >= 29 && DocumentsContract.isDocumentUri(context, mediaUri)) {
                            queryUri = MediaStore.getMediaUri(context, mediaUri);
                        }
                        Cursor cursor = null;
                        FileItem mediaItem = null;
                        // With no uri to query, the cursor stays null and the result is null.
                        if (queryUri != null) {
                            ContentResolver contentResolver = context.getContentResolver();
                            try {
                                cursor = ContentResolverCompat.query(contentResolver, queryUri, projection, null, null, null, (android.os.CancellationSignal) null);
                            } catch (Exception e) {
                                // Platform cancellation is rethrown as the androidx type; other
                                // failures propagate unchanged.
                                if (!(e instanceof OperationCanceledException)) {
                                    throw e;
                                }
                                throw new androidx.core.os.OperationCanceledException();
                            }
                        }
                        if (cursor != null) {
                            Closeable closeable = cursor;
                            try {
                                Cursor rows = (Cursor) closeable;
                                FileItem lastItem = null;
                                // Each row overwrites lastItem, so the last row that parses wins;
                                // if row three of three throws, the item from row two is returned.
                                while (rows.moveToNext()) {
                                    try {
                                        // getColumnIndexOrThrow throws for a missing column; the
                                        // catch below logs it and skips only that row.
                                        String path = rows.getString(rows.getColumnIndexOrThrow(StringDecoder.decode("")));
                                        String displayName = rows.getString(rows.getColumnIndexOrThrow(StringDecoder.decode("")));
                                        long size = rows.getLong(rows.getColumnIndexOrThrow(StringDecoder.decode("")));
                                        long id = rows.getLong(rows.getColumnIndexOrThrow(StringDecoder.decode("")));
                                        long dateModified = rows.getLong(rows.getColumnIndexOrThrow(StringDecoder.decode("")));
                                        // A null or blank display name falls back to the text
                                        // after the last separator, so /storage/Docs/a.pdf gives
                                        // a.pdf; a null path then throws and the row is skipped.
                                        String name = PathUtils.resolveDisplayName(displayName, path);
                                        lastItem = new FileItem(id, name, path, dateModified, size, mimeType, false, 960);
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }
                                mediaItem = lastItem;
                            } catch (Throwable throwable) {
                                try {
                                    throw throwable;
                                } finally {
                                    CloseableKt.closeFinally(closeable, throwable);
                                }
                            }
                            // Normal exit closes the cursor as well, after the last row was read.
                            CloseableKt.closeFinally(closeable, null);
                        }
                        result = mediaItem;
                        return result;
                    }
                    result = null;
                    return result;
                case 3143036:
                    if (scheme.equals(StringDecoder.decode(""))) {
                        Uri fileUri2 = this.$uri;
                        PathUtils pathUtils2 = this.$pathUtils;
                        String mimeType2 = this.$mimeType;
                        pathUtils2.getClass();
                        String path = fileUri2.getPath();
                        // A uri without a path leaves the result null.
                        if (path != null) {
                            File file = new File(path);
                            // The current time in milliseconds becomes the id, so two calls for
                            // the same file give different ids.
                            long currentTimeMillis = System.currentTimeMillis();
                            String name = file.getName();
                            // For a missing file, length and lastModified both return 0, so an
                            // item is still built with zero size and time.
                            long length = file.length();
                            long lastModified = file.lastModified();
                            result = new FileItem(currentTimeMillis, name, path, lastModified, length, mimeType2, false, 960);
                        }
                        return result;
                    }
                    result = null;
                    return result;

            }
        }
        result = null;
        return result;
    }
}
