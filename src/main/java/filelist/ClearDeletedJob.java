/*
 * Coroutine body, launched once from the view model's constructor, that subscribes to the view
 * model's database flow and passes each emission to a FileBeanCollector built with mode 1. It is a
 * suspend state machine: label 0 is the first entry, and label 1 marks the resume after collect
 * suspended.
 */
package filelist;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;
import kotlinx.coroutines.flow.Flow;


public final class ClearDeletedJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final FileListViewModel viewModel;

    public ClearDeletedJob(FileListViewModel fileListViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = fileListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance, so its label starts at 0 and is not shared with
        // another run.
        return new ClearDeletedJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearDeletedJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            FileListViewModel fileListViewModel = this.viewModel;
            Flow database = fileListViewModel.database;
            // The flow is null when observeAll threw in the view model's constructor; the job then
            // ends at once with nothing collected.
            if (database == null) {
                return Unit.INSTANCE;
            }
            FileBeanCollector collector = new FileBeanCollector(fileListViewModel, 1);
            // Set before collect so a resume lands in the label 1 branch, which only rethrows a
            // failure and finishes.
            this.label = 1;
            if (database.collect(collector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
