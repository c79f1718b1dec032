/*
 * Coroutine body that StateCollector launches while the settings view model is busy. It waits 40
 * ms, then dismisses the fragment's guide dialog if one exists and calls showCleanupDialog(false).
 * It follows the Kotlin suspend-lambda state machine: label 0 is the first entry and label 1 is
 * the resume after the delay.
 */
package app.main;

import com.binioter.guideview.Guide;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class DelayedHideCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final CacheFragment fragment;

    public DelayedHideCoroutine(CacheFragment cacheFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = cacheFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayedHideCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedHideCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // The label is set to 1 before delay. If delay suspends, the resumed call takes the
            // label-1 branch and goes on to the dismissal. If delay does not suspend, execution
            // falls through to the dismissal directly.
            this.label = 1;
            if (DelayKt.delay(40L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // This two-state machine cannot be resumed with any label other than 0 or 1, so any
            // other value throws.
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(obj);
        }
        CacheFragment cacheFragment = this.fragment;
        Guide dialog = cacheFragment.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // This call runs whether or not a dialog was present to dismiss.
        cacheFragment.showCleanupDialog(false);
        return Unit.INSTANCE;
    }
}
