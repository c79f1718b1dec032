/*
 * A coroutine body, in SuspendLambda form, that saves a DocumentSession to a path and yields a
 * FileItem for that path. For each continuation, create copies the captured session and path into
 * a new instance, and invoke runs that instance's invokeSuspend. The work runs straight through
 * without suspending.
 */
package quarevel;

import app.fileinfo.FileTasks;
import app.files.FileItem;
import app.trash.ViewUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Saves the session's document to the path and returns the new file, or null when saving failed.
 */
public final class SaveSessionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentSession session;
    public final String path;

    public SaveSessionCoroutine(DocumentSession session, String path, Continuation continuation) {
        // Arity 2 matches Function2: the scope and the continuation that invoke receives.
        super(2, continuation);
        this.session = session;
        this.path = path;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveSessionCoroutine(this.session, this.path, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SaveSessionCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the coroutine is resumed with a failure, so the save is never attempted.
        ResultKt.throwOnFailure(obj);
        FileItem fileItem = null;
        try {
            // Save, media scan and FileItem creation run in order. An exception at any step skips
            // the later steps and leaves fileItem null, even when the save itself already
            // succeeded.
            this.session.save(this.path, true);
            FileTasks.scanPaths(new String[]{this.path});
            fileItem = ViewUtils.createFileItem(this.path);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileItem;
    }
}
