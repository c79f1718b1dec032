/*
 * A coroutine body that asks the shared AdManager to show an ad over the owning list fragment's
 * activity. It wires in an AdCallbackHandler of kind 0, so closing or failing the ad calls back
 * into BaseListFragment.showAdBanner with the same flag. The body never suspends, so it has a
 * single state and runs straight through.
 */
package app.browser;

import app.ads.AdManager;
import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AdShowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseListFragment owner;
    public final boolean flag;

    public AdShowCoroutine(BaseListFragment owner, boolean flag, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        BaseListFragment owner = this.owner;
        boolean flag = this.flag;
        AdShowCoroutine job = new AdShowCoroutine(owner, flag, completion);
        return job;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        AdShowCoroutine job = (AdShowCoroutine) this.create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any ad work starts.
        ResultKt.throwOnFailure(p1);
        AdManager manager = AdManager.shared;
        BaseListFragment owner = this.owner;
        // requireActivity throws IllegalStateException if the fragment is no longer attached, so
        // this must run while the fragment is attached.
        AdManager.showAd(manager, owner.requireActivity(), StringDecoder.decode(""), new AdCallbackHandler(owner, this.flag, 0), 0, null, null, 56);
        return Unit.INSTANCE;
    }
}
