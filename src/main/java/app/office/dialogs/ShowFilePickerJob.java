/*
 * Coroutine body that asks the shared AdManager to show an ad for the owning fragment's activity,
 * passing a callback built from the fragment and the show flag. The body never suspends, so it
 * finishes in a single call and keeps no label state.
 */
package app.office.dialogs;

import app.browser.AdCallbackHandler;
import app.ads.AdManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import strings.StringDecoder;
import kotlinx.coroutines.CoroutineScope;

public final class ShowFilePickerJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchFragment owner;
    public final boolean show;

    public ShowFilePickerJob(SearchFragment searchFragment, boolean show, Continuation continuation) {
        super(2, continuation);
        this.owner = searchFragment;
        this.show = show;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowFilePickerJob(this.owner, this.show, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke returns Unit directly instead of invokeSuspend's result; both are Unit, because
        // the body never suspends.
        ShowFilePickerJob showFilePickerJob = (ShowFilePickerJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        showFilePickerJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AdManager adManager = AdManager.shared;
        SearchFragment searchFragment = this.owner;
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // runs. The show flag is only forwarded to AdCallbackHandler.
        AdManager.showAd(adManager, searchFragment.requireActivity(), StringDecoder.decode(""), new AdCallbackHandler(searchFragment, this.show, 1), 0, null, null, 56);
        return Unit.INSTANCE;
    }
}
