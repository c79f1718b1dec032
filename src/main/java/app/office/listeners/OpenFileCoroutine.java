/*
 * Coroutine body that shows an ad on the office activity with a CallbackAdapter of type 0, passing
 * the view model's range parameters. That adapter runs the given action when the ad errors or
 * closes, and sets the activity's direct-finish flag on a result.
 */
package app.office.listeners;

import com.prilaria.tools.all.ui.func.office.OfficeAct;

import app.ads.AdManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;

/**
 * Runs in a single step with no label, since the body never suspends.
 */
public final class OpenFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OfficeAct activity;
    public final Function0 $action;

    public OpenFileCoroutine(OfficeAct officeAct, Function0 function0, Continuation continuation) {
        super(2, continuation);
        activity = officeAct;
        $action = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenFileCoroutine(activity, $action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OpenFileCoroutine openFileCoroutine = (OpenFileCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's result is discarded and Unit is returned, which matches because invokeSuspend
        // here ends with Unit on every path that returns.
        openFileCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AdManager adManager = AdManager.shared;
        OfficeAct officeAct = activity;
        String decode = StringDecoder.decode("");
        OfficeAct officeAct2;
        // officeAct and officeAct2 are the same activity, read twice from the field.
        CallbackAdapter callbackAdapter = new CallbackAdapter(this.$action, officeAct2 = activity, 0);
        AdManager.showAd(adManager, officeAct, decode, callbackAdapter, 0, null, officeAct2.getViewModel().paramsWithRange(), 24);
        return Unit.INSTANCE;
    }
}
