/*
 * Suspending block that builds File objects from the paths of a list of FileItem entries and
 * deletes them through FileTasks.deleteFiles. It returns the absolute paths that were actually
 * deleted. Nothing in it suspends, so it completes in one pass.
 */
package app.fileinfo;

import app.files.FileItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FileScanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final FileTasks tasks;

    public FileScanCoroutine(List items, FileTasks tasks, Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.tasks = tasks;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FileScanCoroutine(this.items, this.tasks, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileScanCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ArrayList<File> files = new ArrayList<>();
        // Every element must be a FileItem; any other type throws ClassCastException before
        // anything is deleted.
        for (Object item : this.items) {
            files.add(new File(((FileItem) item).path));
        }
        // Throws NullPointerException when tasks is null, before any deletion.
        this.tasks.getClass();
        return FileTasks.deleteFiles(files);
    }
}
