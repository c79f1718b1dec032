/*
 * Shows an ad in the language screen's medium ad container, choosing between two layouts by a
 * feature flag. invokeSuspend has no suspension point and runs straight through, so there is no
 * state field. invoke discards its result and returns Unit. LanguageLoadCoroutine launches it with
 * launchWhenResumed once the ad source step has finished, so it runs only while the activity is
 * resumed.
 */
package app.language;

import android.widget.FrameLayout;

import app.ads.AdManager;
import app.anim.load.AnimateLoadActionListener;
import binding.LanguageBinding;

import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.home.info.language.LanguageAct;

import features.FeatureFlags;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;


public final class LanguageLayoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguageAct activity;

    public LanguageLayoutCoroutine(LanguageAct languageAct, Continuation continuation) {
        super(2, continuation);
        this.activity = languageAct;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LanguageLayoutCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LanguageLayoutCoroutine languageLayoutCoroutine = (LanguageLayoutCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        languageLayoutCoroutine.invokeSuspend(unit);
        // Dropping the result of invokeSuspend holds up because invokeSuspend never returns the
        // suspended marker.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The flag is read on each run. true selects layout ac and false keeps the default ae.
        boolean showLarge = ((Boolean) FeatureFlags.instance.showLargeAd.invoke()).booleanValue();
        int layoutId = R.layout.ae;
        if (showLarge) {
            layoutId = R.layout.ac;
        }
        AdManager adManager = AdManager.shared;
        LanguageAct languageAct = this.activity;
        // The container comes from the activity's binding, so the binding must already be set up
        // when this runs.
        FrameLayout flAdMedium = ((LanguageBinding) languageAct.getBinding()).adContainer.flAdMedium;
        AnimateLoadActionListener animateLoadActionListener = new AnimateLoadActionListener(languageAct, 4);
        // The chosen layout id and the activity are passed together with the container and the
        // listener. The remaining null and 32 are forwarded to AdManager.showAd as they are.
        AdManager.showAd(adManager, flAdMedium, StringDecoder.decode(""), animateLoadActionListener, layoutId, this.activity, null, 32);
        return Unit.INSTANCE;
    }
}
