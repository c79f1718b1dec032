/*
 * Coroutine body that, in one step with no suspension, asks the shared AdManager to show an ad
 * inside the fragment's adContainer layout. It passes a fresh LoadingView and a one-entry extras
 * map, then completes with Unit.
 */
package app.docs.list;

import android.widget.LinearLayout;

import app.ads.AdManager;
import app.dialog.LoadingView;

import strings.StringDecoder;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;




public final class ShowBannerAdJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentListFragment this$0;

    public ShowBannerAdJob(DocumentListFragment documentListFragment, Continuation $completion) {
        super(2, $completion);
        this.this$0 = documentListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation $completion) {
        return new ShowBannerAdJob(this.this$0, $completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowBannerAdJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any view is touched. With no suspension point,
        // the body runs from start to end in one call.
        ResultKt.throwOnFailure(obj);
        AdManager value = AdManager.shared;
        // The binding is read at run time, so the ad goes into whatever adContainer the fragment's
        // binding holds when the job runs.
        LinearLayout linearLayout = DocumentListFragment.listBinding(this.this$0).adContainer;
        String adTag = StringDecoder.decode("");
        LoadingView loadingView = new LoadingView();
        Pair[] pairArr = new Pair[1];
        String extraKey = StringDecoder.decode("");
        String extraValue = StringDecoder.decode("");
        // The extras map holds exactly this one pair, built with linkedMapOf.
        pairArr[0] = new Pair(extraKey, extraValue);
        AdManager.showAd(value, linearLayout, adTag, loadingView, 0, null, MapsKt.linkedMapOf(pairArr), 24);
        return Unit.INSTANCE;
    }
}
