/*
 * Suspend lambda that permanently removes the captured trash items from the trash bin and then
 * reports to a DeleteResultAction. It runs straight through without suspending, so it works on
 * whichever dispatcher invokes it, which is the IO dispatcher when DeleteSelectedCoroutine starts
 * it. DeleteResultAction receives either the list filled during deletion or an empty list.
 */
package app.trash.work;

import app.trash2.TrashManager;
import app.trashbin.TrashItem;

import app.trash2.NonEmptyDirCollector;

import com.amaze.trashbin.TrashBin;
import com.amaze.trashbin.TrashBinFile;
import com.prilaria.tools.all.ui.func.trash.TrashAct;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class PermanentDeleteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /* ── captured context ───────────────────────────────────────*/
    public final TrashAct               activity;
    public final List<TrashItem>        items;

    public PermanentDeleteCoroutine(TrashAct activity,
                                    List<TrashItem> items,
                                    Continuation cont) {
        super(2, cont);
        this.activity = activity;
        this.items    = items;
    }

    /* ── create → factory for the coroutine object ─────────────*/
    @Override
    public final Continuation create(Object o,
                                     Continuation cont) {
        return new PermanentDeleteCoroutine(activity, items, cont);
    }

    @Override
    public final Object invoke(Object scope,
                               Object cont) {
        PermanentDeleteCoroutine c = (PermanentDeleteCoroutine) create(scope, (Continuation) cont);
        Unit res = Unit.INSTANCE;
        // invokeSuspend never suspends, so Unit is returned as soon as it finishes; an exception
        // it throws reaches the caller.
        c.invokeSuspend(res);
        return res;
    }

    /* ── invokeSuspend → deletes the items' files from the trash bin ─────────*/
    @Override
    public final Object invokeSuspend(Object result) {
        Object COROUTINE_SUSPENDED =
                CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        TrashManager manager = TrashManager.INSTANCE;
        TrashAct.Companion.getClass();
        activity.getViewModel();
        ArrayList<TrashBinFile> files = new ArrayList<>();
        // One TrashBinFile per item in the items' order; duplicate items give duplicate entries.
        for (TrashItem item : items) {
            files.add(item.file);
        }
        // Receives the reported list at the end whether or not deletion actually ran.
        DeleteResultAction collector = new DeleteResultAction(items);
        manager.getClass();
        Object reported;
        if (files.isEmpty()) {
            // With nothing to delete, the trash bin is not touched and the collector gets an empty
            // list.
            reported = CollectionsKt.emptyList();
        } else {
            ArrayList reportedPaths = new ArrayList<>();
            reported = reportedPaths;
            // With no trash bin available, deletion is skipped and reportedPaths stays empty, so
            // no paths are reported.
            TrashBin bin = TrashManager.getTrashBin();
            if (bin != null) {
                // NonEmptyDirCollector wraps reportedPaths, the same list later handed to
                // DeleteResultAction, so whatever it adds during deletePermanently is what gets
                // reported.
                bin.deletePermanently(files, new NonEmptyDirCollector(reportedPaths), false);
            }
            StringDecoder.decode("");
            files.size();
            StringDecoder.decode("");
            reportedPaths.size();
        }
        collector.invoke(reported);

        return Unit.INSTANCE;
    }
}
