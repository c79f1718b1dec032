/*
 * Coroutine body that passes one FileItem, its checked state and the current selection mode to the
 * suspending ViewUtils.syncInfo. It completes with Unit once that call finishes.
 */
package app.docs.list;

import app.files.FileItem;
import app.trash.ViewUtils;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;




public final class SetItemSelectedJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The three captured values are passed into each new instance by create, so every run uses the
     * values given at construction.
     */
    public final boolean $isChecked;
    public final FileItem $item;
    public final boolean $selectionMode;
    public int label;

    public SetItemSelectedJob(FileItem fileItem, boolean z, boolean z2, Continuation $completion) {
        super(2, $completion);
        this.$item = fileItem;
        this.$isChecked = z;
        this.$selectionMode = z2;
    }

    @Override
    public final Continuation create(Object obj, Continuation $completion) {
        boolean z = this.$isChecked;
        boolean z2 = this.$selectionMode;
        return new SetItemSelectedJob(this.$item, z, z2, $completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetItemSelectedJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int $completion = this.label;
        // On the first run label is 0 and syncInfo is called. If that suspends, the resumed call
        // arrives with label 1 and only rethrows a failure, and any other label throws
        // IllegalStateException.
        if ($completion != 0) {
            if ($completion != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // label is set before syncInfo, so a resume never calls syncInfo a second time for the
            // same item.
            this.label = 1;
            if (ViewUtils.syncInfo(this.$item, this.$isChecked, this.$selectionMode, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
