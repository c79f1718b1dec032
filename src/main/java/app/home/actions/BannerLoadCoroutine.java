/*
 * Asks the shared ad manager, in one non-suspending step, to show an ad in the banner container of
 * the main activity's layout. It passes an AnimateLoadActionListener bound to the activity, a
 * layout resource and the activity itself. It returns Unit as soon as showAd returns.
 */
package app.home.actions;

import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.home.AppMainAct;

import app.ads.AdManager;
import app.anim.load.AnimateLoadActionListener;
import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BannerLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppMainAct mainAct;

    public BannerLoadCoroutine(AppMainAct appMainAct, Continuation continuation) {
        super(2, continuation);
        this.mainAct = appMainAct;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new BannerLoadCoroutine(this.mainAct, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((BannerLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If resumed with a failure, this throws before the banner view is touched.
        ResultKt.throwOnFailure(obj);
        AdManager adManager = AdManager.shared;
        AppMainAct appMainAct = this.mainAct;
        // The same activity instance serves three roles: it supplies the banner container, it is
        // bound into the listener, and it is passed to showAd directly alongside the layout
        // resource.
        AdManager.showAd(adManager, AppMainAct.getMainBinding(appMainAct).bannerLayout.bannerContainer, StringDecoder.decode(""), new AnimateLoadActionListener(appMainAct, 3), R.layout.ah, appMainAct, null, 32);
        return Unit.INSTANCE;
    }
}
