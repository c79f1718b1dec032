/*
 * Coroutine body that collects the office view model's pageState flow for as long as its scope
 * lives, handing each value to a ToolbarVisibilityHandler of kind 0 bound to the activity. Because
 * collecting a state flow never returns, the body ends only by cancellation or an exception.
 */
package app.office.listeners;

import com.prilaria.tools.all.ui.func.office.OfficeAct;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.KotlinNothingValueException;
import strings.StringDecoder;
import kotlinx.coroutines.CoroutineScope;

public final class ShowFirstPageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final OfficeAct act;

    public ShowFirstPageJob(OfficeAct officeAct, Continuation continuation) {
        super(2, continuation);
        this.act = officeAct;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowFirstPageJob(this.act, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((ShowFirstPageJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        // Collecting the state never completes normally.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ResultKt.throwOnFailure(result);
            OfficeAct officeAct = this.act;
            OfficeViewModel viewModel = officeAct.getViewModel();
            // Kind 0 here, versus kind 1 in ShowSecondPageJob, which collects the visible flow
            // instead.
            ToolbarVisibilityHandler toolbarVisibilityHandler = new ToolbarVisibilityHandler(officeAct, 0);
            this.label = 1;
            // Label 1 is stored before collect so a suspended collection resumes in the else
            // branch rather than subscribing again.
            if (viewModel.pageState.collect(toolbarVisibilityHandler, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(result);
        }
        // Reached only if collect returned, which a state flow does not do; the throw marks that
        // path as impossible.
        throw new KotlinNothingValueException();
    }
}
