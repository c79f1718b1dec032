/*
 * Hands a file item and two flags to ViewUtils.syncInfo and waits until that call finishes. The
 * state field drives a two-step machine: state 0 starts the call, and state 1 is where execution
 * resumes if syncInfo suspended. Any other state is rejected with an exception.
 */
package app.home.actions;

import app.files.FileItem;
import strings.StringDecoder;
import app.trash.ViewUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ApplyFilterOptionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileItem filter;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * This is 0 before the first run and 1 once syncInfo has been started. A resumed call uses it
     * to skip straight to completion.
     */
    public int state;

    public ApplyFilterOptionsCoroutine(FileItem fileItem, boolean z, boolean z2, Continuation continuation) {
        super(2, continuation);
        this.filter = fileItem;
        this.firstFlag = z;
        this.secondFlag = z2;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        boolean z = this.firstFlag;
        boolean z2 = this.secondFlag;
        return new ApplyFilterOptionsCoroutine(this.filter, z, z2, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyFilterOptionsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        // On the resumed path, obj holds syncInfo's outcome. It is only checked for failure and is
        // otherwise ignored.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // The state is set before the call, so if syncInfo suspends and later resumes this
            // continuation, the run takes the state-1 branch instead of calling syncInfo a second
            // time.
            this.state = 1;
            if (ViewUtils.syncInfo(this.filter, this.firstFlag, this.secondFlag, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }
}
