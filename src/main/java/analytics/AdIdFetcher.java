package analytics;

import android.content.Context;

import bi.Function2;

import ci.ResultKt;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import li.CoroutineScope;

import ph.Unit;

import th.Continuation;

import uh.CoroutineSingletons;

import vh.SuspendLambda;

/**
 * Suspend lambda that returns the advertising ID, or null when it can't be read.
 */
public final class AdIdFetcher extends SuspendLambda implements Function2 {
    public final Context context;

    public AdIdFetcher(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdIdFetcher(this.context, continuation);
    }

    @Override // bi.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AdIdFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(this.context).getId();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
