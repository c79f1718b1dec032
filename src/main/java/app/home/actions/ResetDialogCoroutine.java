/*
 * In one non-suspending step, clears the view model's pending flag and shows a rating dialog
 * through the activity's fragment manager. The dialog's confirm action is a RatingPromptAction
 * bound to the activity with mode 2. The coroutine finishes as soon as show returns.
 */
package app.home.actions;

import com.prilaria.tools.all.ui.home.AppMainAct;

import app.dialog.RatingDialogFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;

public final class ResetDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppMainAct mainAct;

    public ResetDialogCoroutine(AppMainAct appMainAct, Continuation continuation) {
        super(2, continuation);
        this.mainAct = appMainAct;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetDialogCoroutine(this.mainAct, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ResetDialogCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        KProperty[] properties = AppMainAct.tabProperties;
        AppMainAct appMainAct = this.mainAct;
        // The flag is cleared before the dialog appears, so it is already false when the confirm
        // action can run.
        appMainAct.getViewModel().pending.set(false);
        RatingDialogFragment ratingDialogFragment = new RatingDialogFragment();
        // The callback is assigned before show, so it is in place when the dialog is displayed.
        ratingDialogFragment.onConfirm = new RatingPromptAction(appMainAct, 2);
        ratingDialogFragment.show(appMainAct.getSupportFragmentManager());
        return Unit.INSTANCE;
    }
}
