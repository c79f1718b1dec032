/*
 * Suspend lambda that looks up the device advertising ID through Google Play services for the
 * captured context and returns the ID string, or null when the lookup fails. create copies the
 * context into a new instance bound to a fresh continuation, and invoke runs that copy's single
 * step at once. The step never suspends, so no label state is kept.
 */
package analytics;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;






/**
 * Suspend lambda that returns the advertising ID, or null when it can't be read.
 */
public final class AdIdFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Context passed to the Play services lookup and handed on by create to each new instance.
     */
    public final Context context;

    public AdIdFetcher(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdIdFetcher(this.context, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AdIdFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if this was resumed with a failure, before any lookup is attempted.
        ResultKt.throwOnFailure(obj);
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(this.context).getId();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
