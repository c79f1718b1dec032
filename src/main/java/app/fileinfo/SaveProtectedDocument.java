/*
 * Background job started by DocumentHandle.saveProtected that checks the password against the open
 * document and, only if it is accepted, saves the document to the output path with an options
 * string built around that password. The callback gets TRUE after a save, or FALSE on a rejected
 * password, a missing document or an exception. The output path is scanned afterwards on every
 * exit except the rejected-password one.
 */
package app.fileinfo;

import com.artifex.mupdf.fitz.Document;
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

public final class SaveProtectedDocument extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String outputPath;
    public final DocumentHandle document;
    public final String password;
    public final Function1 callback;

    public SaveProtectedDocument(DocumentHandle fileinfo, String password, Function1 callback, String outputPath, Continuation continuation) {
        super(2, continuation);
        document = fileinfo;
        this.password = password;
        this.callback = callback;
        this.outputPath = outputPath;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; the copy carries the same handle, password, callback and
        // output path.
        return new SaveProtectedDocument(document, password, callback, outputPath, continuation);
    }


    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveProtectedDocument) create(((CoroutineScope) scope), ((Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object next) {
        String outputPath = this.outputPath;
        Function1 callback = this.callback;
        DocumentHandle document = this.document;
        CoroutineSingletons obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(next);
        try {
            Document source = document.document;
            String password = this.password;
            boolean authenticated = false;
            // A null document counts as not authenticated and takes the same FALSE exit as a wrong
            // password.
            if (source != null) {
                if (source.authenticatePassword(password)) {
                    authenticated = true;
                }
            }
            // Returning from this branch also skips the scan at the end, since nothing was
            // written.
            if (!authenticated) {
                callback.invoke(Boolean.FALSE);
                String decoded = StringDecoder.decode("");
                // Wrong password: report failure once and save nothing.
                return Unit.INSTANCE;
            }

            PDFDocument target = document.document;
            if (target != null) {
                // Unlike SaveDocument, the password appears only once in the options string.
                String options = StringDecoder.decode("") + password + StringDecoder.decode("");
                target.save(outputPath, options);
            }
            String decoded3 = StringDecoder.decode("");
            callback.invoke(Boolean.TRUE);
        } catch (Exception exception) {
            exception.printStackTrace();
            String storedPassword = document.password;
            StringDecoder.decode("");
            String message = exception.getMessage();
            callback.invoke(Boolean.FALSE);
        }
        String[] strArr = {outputPath};
        FileTasks.INSTANCE.getClass();
        FileTasks.scanPaths(strArr);
        return Unit.INSTANCE;
    }
}
