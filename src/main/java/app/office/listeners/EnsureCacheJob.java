/*
 * Coroutine body that calls ViewUtils.syncInfo once for one file item, passing its forceRefresh
 * flag, and completes with Unit. Label 0 makes the call. A suspended call resumes with label 1,
 * which only rethrows a failure carried in result.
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

public final class EnsureCacheJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final FileItem file;
    public final boolean forceRefresh;

    public EnsureCacheJob(FileItem fileItem, boolean forceRefresh, Continuation continuation) {
        super(2, continuation);
        this.file = fileItem;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EnsureCacheJob(this.file, this.forceRefresh, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EnsureCacheJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ResultKt.throwOnFailure(result);
            // The label is set before the call so that, after suspension, the resume does not call
            // syncInfo again.
            this.label = 1;
            // forceRefresh is passed through unchanged and the third argument is always false. The
            // call's own result is not read.
            if (ViewUtils.syncInfo(this.file, this.forceRefresh, false, this) == coroutineSingletons) {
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
