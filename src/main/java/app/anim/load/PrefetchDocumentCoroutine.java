/*
 * Runs ViewUtils.refreshInfo for one FileItem as a coroutine. DocumentViewModel.loadDocument
 * launches it in viewModelScope for the saved file and does not await it.
 */
package app.anim.load;

import app.files.FileItem;

import app.trash.ViewUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;
import kotlin.ResultKt;

public final class PrefetchDocumentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileItem source;
    public int label;

    public PrefetchDocumentCoroutine(FileItem fileItem, Continuation continuation) {
        super(2, continuation);
        this.source = fileItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not needed, so only the FileItem is carried into the new instance.
        return new PrefetchDocumentCoroutine(this.source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrefetchDocumentCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i10 = this.label;
        // Label 0 is the first run and 1 resumes after refreshInfo suspended; any other value
        // throws.
        if (i10 == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            if (ViewUtils.refreshInfo(this.source, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i10 != 1) {
            throw new IllegalStateException(StringDecoder.decode(""));
        } else {
            ResultKt.throwOnFailure(obj);
        }
        // Whatever refreshInfo returns is discarded, and the coroutine completes with Unit.
        return Unit.INSTANCE;
    }
}
