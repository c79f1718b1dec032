/*
 * Coroutine body that fetches the advertising ID and stores it and the limit-ad-tracking flag in
 * preferences. If a non-blank ID is stored, it switches to the main dispatcher to run
 * WarmupCoroutine. It is a two-state machine: label 0 does the lookup and starts the main-thread
 * call, and label 1 is the resume point after that call ends. The blank check reads prefValue back
 * instead of using the lookup result, so it sees whatever prefValue holds after the try block,
 * even when the lookup threw.
 */
package analytics;

import android.app.Application;

import app.prefs.PrefValue;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;






public final class AdvertisingIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * One-element array of property references, built once in the static initializer.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * Resume state: 0 before the first step and 1 once withContext has been started. Any other
     * value is rejected.
     */
    public int label;
    public final Application application;
    public final PrefValue prefValue;

    static {
        MutablePropertyReference1Impl propertyReference = new MutablePropertyReference1Impl(ServiceLocator.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        Reflection.mutableProperty1(propertyReference);
        delegatedProperties = new KProperty[]{propertyReference};
    }

    public AdvertisingIdCoroutine(Application application, PrefValue prefValue, Continuation continuation) {
        super(2, continuation);
        this.application = application;
        this.prefValue = prefValue;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdvertisingIdCoroutine(this.application, this.prefValue, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AdvertisingIdCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String otherValue = "";
        PrefValue prefValue = this.prefValue;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        // A resume with a label other than 0 or 1 is an invalid state and throws.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // Label 1 means the main-thread warmup has finished, so only a failure from it is
            // rethrown before completing.
            ResultKt.throwOnFailure(obj);
            return unit;
        }
        ResultKt.throwOnFailure(obj);
        try {
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.application);
            String id = advertisingIdInfo.getId();
            // A null ID is stored as an empty string, which the blank check below treats as no ID.
            if (id == null) {
                id = "";
            }
            KProperty kProperty = ServiceLocator.delegatedProperties[0];
            prefValue.writeValue(id);
            boolean limitAdTracking = advertisingIdInfo.isLimitAdTrackingEnabled();
            PrefValue limitTrackingPref = new PrefValue(StringDecoder.decode(""), StringDecoder.decode(""));
            String limitTrackingValue = StringDecoder.decode(limitAdTracking ? "" : otherValue);
            KProperty kProperty2 = delegatedProperties[0];
            limitTrackingPref.writeValue(limitTrackingValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        KProperty kProperty3 = ServiceLocator.delegatedProperties[0];
        // An empty or whitespace-only stored ID ends the coroutine without the warmup.
        if (StringsKt.isBlank((String) prefValue.readValue())) {
            return unit;
        }
        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
        WarmupCoroutine warmupCoroutine = new WarmupCoroutine(null);
        // The label is set before withContext so that a later resume after suspending takes the
        // label 1 branch.
        this.label = 1;
        // withContext returns COROUTINE_SUSPENDED when the main dispatcher will run the block
        // later. That marker is passed up so the caller suspends too.
        if (BuildersKt.withContext(dispatcher, warmupCoroutine, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return unit;
    }
}
