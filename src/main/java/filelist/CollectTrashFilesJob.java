/*
 * Coroutine body that builds the list of trash entries whose deleted copies still exist on disk
 * and emits it on the view model's trashChannel for any subscriber. The view model launches it
 * from loadTrashFiles. Label 0 does the scan and the emit, and label 1 is the resume after emit
 * suspended, which finishes with Unit.
 */
package filelist;

import com.amaze.trashbin.TrashBin;
import com.amaze.trashbin.TrashBinFile;

import java.io.File;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;

import app.trash2.TrashManager;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class CollectTrashFilesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final FileListViewModel viewModel;

    public CollectTrashFilesJob(FileListViewModel fileListViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = fileListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CollectTrashFilesJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectTrashFilesJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
            MutableSharedFlow trashChannel = this.viewModel.trashChannel;
            TrashManager trashManager = TrashManager.INSTANCE;
            trashManager.getClass();
            ArrayList<TrashBinFile> arrayList = new ArrayList<>();
            // With no trash bin the loop is skipped and an empty list is still emitted, so
            // subscribers receive a value either way.
            TrashBin trashBin = TrashManager.getTrashBin();
            if (trashBin != null) {
                // Only keep trash entries whose deleted copy still exists on disk
                for (TrashBinFile trashBinFile : trashBin.getTrashBinMetadata().getFiles()) {
                    // The deleted path is resolved per entry from the bin's config. An entry whose
                    // file is gone from disk is dropped: for example, three entries with one
                    // missing file emit a list of two.
                    File file = new File(trashBinFile.getDeletedPath(trashBin.getTrashConfig()));
                    if (file.exists()) {
                        arrayList.add(trashBinFile);
                    }
                }
            }
            // Set before emit, because with replay 1 and SUSPEND overflow the emit can suspend
            // while a subscriber lags, and the resume must take the label 1 branch.
            this.label = 1;
            if (trashChannel.emit(arrayList, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
