package analytics;

import android.app.Application;

import app.prefs.PrefValue;

import bi.Function2;

import ci.Reflection;
import ci.ResultKt;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import hi.KProperty;

import ld.StringDecoder;

import li.CoroutineScope;
import li.g1_2;

import ph.Unit;

import th.Continuation;

import uh.CoroutineSingletons;

import vh.SuspendLambda;

public final class AdvertisingIdCoroutine extends SuspendLambda implements Function2 {
    public static final KProperty[] delegatedProperties;
    public int label;
    public final Application application;
    public final PrefValue prefValue;

    static {
        ci.l_2 propertyReference = new ci.l_2(ServiceLocator.class, StringDecoder.decode(""), StringDecoder.decode(""));
        Reflection.factory.getClass();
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

    @Override // bi.Function2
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
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(obj);
            return unit;
        }
        ResultKt.throwOnFailure(obj);
        try {
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.application);
            String id = advertisingIdInfo.getId();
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
        if (ji.k_2.X0((String) prefValue.readValue())) {
            return unit;
        }
        g1_2 dispatcher = qi.s_2.a;
        WarmupCoroutine warmupCoroutine = new WarmupCoroutine(null);
        this.label = 1;
        if (th.g_2.k0(this, dispatcher, warmupCoroutine) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return unit;
    }
}
