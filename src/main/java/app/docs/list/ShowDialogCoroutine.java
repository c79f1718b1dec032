/*
 * Asks the shared AdManager to show an ad over the fragment's activity. It passes an
 * AdCallbackHandler built from the fragment and the captured flag, so the ad's outcome is reported
 * back to the fragment. It finishes in a single invokeSuspend call and does not suspend.
 */
package app.docs.list;

import app.ads.AdManager;
import app.browser.AdCallbackHandler;
import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DocumentListFragment fragment;
    public final boolean flag;

    public ShowDialogCoroutine(DocumentListFragment fragment, boolean flag, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.flag = flag;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowDialogCoroutine(this.fragment, this.flag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowDialogCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resumption before any ad work begins.
        ResultKt.throwOnFailure(obj);
        AdManager adManager = AdManager.shared;
        DocumentListFragment documentListFragment = this.fragment;
        // requireActivity throws IllegalStateException when the fragment is detached, so this
        // coroutine must run while the fragment is attached to an activity.
        AdManager.showAd(adManager, documentListFragment.requireActivity(), StringDecoder.decode(""), new AdCallbackHandler(documentListFragment, this.flag, 2), 0, null, null, 56);
        return Unit.INSTANCE;
    }
}
