/*
 * Coroutine body that calls ViewUtils.refreshInfo once for one file item and completes with Unit.
 * Label 0 starts the call. If it suspends, the resume arrives with label 1 and only checks the
 * result for failure; the refreshed value itself is never read.
 */
package app.office.listeners;

import app.files.FileItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import strings.StringDecoder;
import app.trash.ViewUtils;
import kotlinx.coroutines.CoroutineScope;

public final class ClearCacheJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final FileItem file;

    public ClearCacheJob(FileItem fileItem, Continuation continuation) {
        super(2, continuation);
        this.file = fileItem;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearCacheJob(this.file, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClearCacheJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ResultKt.throwOnFailure(result);
            // The label is set before the call so a suspended call resumes in the else branch
            // rather than calling refreshInfo a second time.
            this.label = 1;
            if (ViewUtils.refreshInfo(this.file, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // Any label other than 1 on resume is an invalid state and throws
            // IllegalStateException.
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
