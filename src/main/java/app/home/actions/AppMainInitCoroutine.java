/*
 * Shows an ad into the main screen's container view in one step, with a fresh LoadingView as its
 * listener and a one-entry linked map of extra data, then launches ResetLoadingJob in the
 * activity's lifecycle scope. Nothing here suspends, so the coroutine completes within a single
 * invokeSuspend call. create builds a new instance bound to the given continuation, and invoke
 * runs it.
 */
package app.home.actions;

import app.ads.AdManager;
import app.dialog.LoadingView;
import strings.StringDecoder;

import com.prilaria.tools.all.ui.home.AppMainAct;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class AppMainInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppMainAct mainAct;

    public AppMainInitCoroutine(AppMainAct appMainAct, Continuation continuation) {
        super(2, continuation);
        this.mainAct = appMainAct;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new AppMainInitCoroutine(this.mainAct, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((AppMainInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown here, before any view or ad work starts.
        ResultKt.throwOnFailure(obj);
        AdManager adManager = AdManager.shared;
        AppMainAct appMainAct = this.mainAct;
        AdManager.showAd(adManager, AppMainAct.getMainBinding(appMainAct).container, StringDecoder.decode(""), new LoadingView(), 0, null, MapsKt.linkedMapOf(new Pair[]{new Pair(StringDecoder.decode(""), StringDecoder.decode(""))}), 24);
        // The job starts only after showAd has returned. Because it runs in the activity's
        // lifecycle scope, it is cancelled with that scope, and this coroutine does not wait for
        // it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(appMainAct), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetLoadingJob(appMainAct, null));
        return Unit.INSTANCE;
    }
}
