/*
 * Asks the shared AdManager to show an ad in the trash activity's layout. It passes a new
 * LoadingView and a one-entry map whose value is the trash view model's label. It completes in a
 * single invokeSuspend call without suspending.
 */
package app.trash.work;

import app.ads.AdManager;
import com.prilaria.tools.all.ui.func.trash.TrashAct;
import app.dialog.LoadingView;
import strings.StringDecoder;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowBannerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TrashAct act;

    public ShowBannerCoroutine(TrashAct act, Continuation continuation) {
        super(2, continuation);
        this.act = act;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowBannerCoroutine(this.act, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowBannerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resumption before the activity is touched.
        ResultKt.throwOnFailure(obj);
        AdManager adManager = AdManager.shared;
        TrashAct trashAct = this.act;
        // linkedMapOf keeps insertion order; the label comes from TrashViewModel, where it is
        // fixed when the view model is created.
        AdManager.showAd(adManager, TrashAct.getTrashBinding(trashAct).layout, StringDecoder.decode(""), new LoadingView(), 0, null, MapsKt.linkedMapOf(new Pair[]{new Pair(StringDecoder.decode(""), trashAct.getViewModel().label)}), 24);
        return Unit.INSTANCE;
    }
}
