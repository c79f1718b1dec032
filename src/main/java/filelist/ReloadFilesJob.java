/*
 * Coroutine that republishes the view model's seven category lists. Each list is copied and
 * emitted on that category's shared flow, and a map from category index to list size then goes out
 * on channelSeven. label holds the next step to run: 0 to 6 are the categories, 7 is the count
 * map, and 8 means done. Because label advances before every emit, resuming after a suspension
 * continues with the following step instead of repeating the last one.
 */
package filelist;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

import strings.StringDecoder;

public final class ReloadFilesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final FileListViewModel viewModel;

    public ReloadFilesJob(FileListViewModel fileListViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = fileListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReloadFilesJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReloadFilesJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FileListViewModel viewModel = this.viewModel;
        int state = this.label;
        // Only labels 0 through 8 are valid. Anything else means a corrupted resume.
        if (state < 0 || state > 8) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        // Rethrows a failure that a suspended emit completed with.
        ResultKt.throwOnFailure(obj);
        while (state < 7) {
            MutableSharedFlow channel = (MutableSharedFlow) viewModel.channelForCategory(state);
            // Copied so that later changes to the view model's list do not alter what collectors
            // already received.
            ArrayList list = new ArrayList(viewModel.listForCategory(state));
            state++;
            // Advanced before emitting. For example, suspending while emitting category 2 stores
            // 3, so the loop resumes at category 3.
            this.label = state;
            if (channel.emit(list, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        if (state == 7) {
            // LinkedHashMap keeps keys in 0 to 6 order. Sizes are read now, so they can differ
            // from the lists emitted earlier if those changed between suspensions.
            LinkedHashMap counts = new LinkedHashMap();
            for (int category = 0; category < 7; category++) {
                counts.put(category, viewModel.listForCategory(category).size());
            }
            // Set to 8 so a resume after this last emit skips both steps and returns.
            this.label = 8;
            if (viewModel.channelSeven.emit(counts, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
