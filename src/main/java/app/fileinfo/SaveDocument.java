/*
 * Background job started by DocumentHandle.saveCopy that writes the open document back to the
 * handle's own path, with an options string built around the password twice. It then reports TRUE,
 * or FALSE on any exception, and in both cases hands the path to FileTasks.scanPaths.
 */
package app.fileinfo;

import com.artifex.mupdf.fitz.PDFDocument;
import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveDocument extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String password;
    public final DocumentHandle document;
    public final Function1 callback;

    public SaveDocument(DocumentHandle fileinfo, String password, Function1 callback, Continuation continuation) {
        super(2, continuation);
        document = fileinfo;
        this.password = password;
        this.callback = callback;
    }


    /**
     * The scope argument is ignored; a new job is built from the same handle, password and
     * callback with the given continuation.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String password = this.password;
        Function1 callback = this.callback;
        return new SaveDocument(document, password, callback, continuation);
    }


    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the whole body at once with Unit as the resume value, since the body never
        // suspends.
        return ((SaveDocument) create(((CoroutineScope) scope), ((Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object next) {
        String password = this.password;
        Function1 callback = this.callback;
        DocumentHandle handle = document;
        CoroutineSingletons obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the job was resumed with a failure, before any save is tried.
        ResultKt.throwOnFailure(next);
        try {
            PDFDocument doc = handle.document;
            if (doc != null) {
                String path;
                path = handle.path;
                // Saving to handle.path overwrites the file the handle was opened from.
                doc.save(path, StringDecoder.decode("") + password + StringDecoder.decode("") + password + StringDecoder.decode(""));
            }
            StringDecoder.decode("");
            callback.invoke(Boolean.TRUE);
        } catch (Exception exception) {
            exception.printStackTrace();
            String storedPassword = handle.password;
            StringDecoder.decode("");
            String message = exception.getMessage();
            callback.invoke(Boolean.FALSE);
        }

        String[] strings = new String[]{handle.path};
        FileTasks.INSTANCE.getClass();
        FileTasks.scanPaths(strings);
        return Unit.INSTANCE;
    }
}
