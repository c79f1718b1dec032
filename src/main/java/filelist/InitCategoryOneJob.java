/*
 * Coroutine body, launched once from the view model's constructor, that registers a mode 0
 * ScanCallback with FileRepository under a fixed key. Its first pass ends by reporting suspension
 * after starting the observation. Only a later resume, which takes the label 1 branch, finishes it
 * with Unit.
 */
package filelist;

import app.fileinfo.FileRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;

public final class InitCategoryOneJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final FileListViewModel viewModel;

    public InitCategoryOneJob(FileListViewModel fileListViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = fileListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitCategoryOneJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitCategoryOneJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(obj);
        FileRepository fileRepository = FileRepository.INSTANCE;
        String key = StringDecoder.decode("");
        // The callback holds the view model reference, which is how repository results reach it.
        ScanCallback callback = new ScanCallback(this.viewModel, 0);
        // Set before observe so a resume of this continuation takes the label 1 branch, which
        // rethrows a failure or returns Unit; the return value of observe is not used.
        this.label = 1;
        fileRepository.observe(key, callback, this);
        // Always reports suspension once the scan has been started.
        return coroutineSingletons;
    }
}
