/*
 * Loads an ad source for a key and then schedules the language screen's ad layout step. In state 0
 * a blank key yields false with no load. Otherwise the load runs on the IO dispatcher through
 * withContext, which may suspend. Whether the load finishes at once or through a resume in state
 * 1, the returned value is not inspected. LanguageLayoutCoroutine is then launched with
 * launchWhenResumed in the activity's lifecycle scope.
 */
package app.language;

import adsources.AdSourceLoadCoroutine;
import adsources.AdSourceRegistry;
import adsources.ConfigHolder;

import app.ads.AdManager;

import com.prilaria.tools.all.ui.home.info.language.LanguageAct;

import strings.StringDecoder;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;



public final class LanguageLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguageAct activity;
    /**
     * State label: 0 on first entry and 1 after the load has been started; any other value throws.
     */
    public int state;

    public LanguageLoadCoroutine(LanguageAct languageAct, Continuation continuation) {
        super(2, continuation);
        this.activity = languageAct;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LanguageLoadCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LanguageLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            AdManager adManager = AdManager.shared;
            String key = StringDecoder.decode("");
            // Set before the possible suspension in withContext, so a resume enters the branch
            // that only checks for failure.
            this.state = 1;
            adManager.getClass();
            ConfigHolder.instance.getClass();
            // A blank key short-circuits to FALSE. That is never the suspended marker, so
            // execution falls straight through to the launch below.
            if (StringsKt.isBlank(key)) {
                obj = Boolean.FALSE;
            } else {
                AdSourceRegistry.instance.getClass();
                obj = BuildersKt.withContext(Dispatchers.getIO(), new AdSourceLoadCoroutine(AdSourceRegistry.instance, key, null), this);
            }
            // Only the withContext path can produce the suspended marker here.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reached on both the first pass and the resume. A false load result still launches the
        // layout step. An exception from the load is rethrown by throwOnFailure and never reaches
        // this point.
        LanguageAct languageAct = this.activity;
        languageAct.getClass();
        LifecycleOwnerKt.getLifecycleScope(languageAct).launchWhenResumed(new LanguageLayoutCoroutine(languageAct, null));
        return Unit.INSTANCE;
    }
}
