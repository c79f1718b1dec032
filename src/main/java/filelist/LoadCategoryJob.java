/*
 * Coroutine body that hands one of the view model's category lists to FileRepository.put, under a
 * fixed key with the flag true. The view model launches it through saveCategoryOneFiles with
 * category 1. Label 0 makes the call, and label 1 is the resume after put suspended, which
 * finishes with Unit.
 */
package filelist;

import app.fileinfo.FileRepository;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;

public final class LoadCategoryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final FileListViewModel viewModel;
    /**
     * Category index as listForCategory reads it: 1 to 6 select a category list, and any other
     * value selects allFiles.
     */
    public final int $category;

    public LoadCategoryJob(FileListViewModel fileListViewModel, int category, Continuation continuation) {
        super(2, continuation);
        this.viewModel = fileListViewModel;
        this.$category = category;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The category is carried into the new instance, so each launch targets the same list but
        // keeps its own label.
        return new LoadCategoryJob(this.viewModel, this.$category, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadCategoryJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
            FileRepository fileRepository = FileRepository.INSTANCE;
            String key = StringDecoder.decode("");
            // The view model's own list object is passed, not a list built here.
            ArrayList listForCategory = this.viewModel.listForCategory(this.$category);
            this.label = 1;
            if (fileRepository.put(key, true, listForCategory, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
