/*
 * Suspending task that runs ViewUtils.syncInfo on the host's current item and then dismisses the
 * host dialog. It is a coroutine state machine: state 0 starts the call, and state 1 resumes after
 * the call suspended. Both paths reach the same dismiss.
 */
package app.dialog;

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

public final class DismissAfterCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final DialogHost fragment;

    /**
     * Arity 2 matches the scope and continuation arguments that invoke receives.
     */
    public DismissAfterCheckCoroutine(DialogHost fileActionSheet, Continuation continuation) {
        super(2, continuation);
        this.fragment = fileActionSheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissAfterCheckCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DismissAfterCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // The item is read when the coroutine first runs, not when it is created.
            FileItem fileItem = this.fragment.item;
            // state is set before the call so that, if syncInfo suspends, the next invokeSuspend
            // resumes in the state-1 branch.
            this.state = 1;
            if (ViewUtils.syncInfo(fileItem, false, true, this) == obj2) {
                return obj2;
            }
        } else if (i != 1) {
            // A state other than 0 or 1 cannot arise from this machine, so it is rejected.
            throw new IllegalStateException(StringDecoder.decode(""));
        } else {
            ResultKt.throwOnFailure(obj);
        }
        // Runs after syncInfo completes, whether it returned directly or resumed later. If it
        // failed, throwOnFailure throws first and the dialog is not dismissed.
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}
