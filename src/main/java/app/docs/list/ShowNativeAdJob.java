/*
 * Coroutine body that, in one step with no suspension, asks the shared AdManager to show an ad
 * inside the fragment's nativeAdFrame container. It passes the R.layout.af layout, the host
 * activity and a new LoadingView, then completes with Unit.
 */
package app.docs.list;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager;
import app.dialog.LoadingView;

import com.prilaria.tools.all.R;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;




public final class ShowNativeAdJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentListFragment this$0;

    public ShowNativeAdJob(DocumentListFragment documentListFragment, Continuation $completion) {
        super(2, $completion);
        this.this$0 = documentListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation $completion) {
        return new ShowNativeAdJob(this.this$0, $completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowNativeAdJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the binding or activity is read.
        ResultKt.throwOnFailure(obj);
        AdManager value = AdManager.shared;
        DocumentListFragment documentListFragment = this.this$0;
        FrameLayout frameLayout = DocumentListFragment.listBinding(documentListFragment).nativeAdFrame.container;
        // requireActivity throws IllegalStateException if the fragment is detached when this runs,
        // so showAd is then not reached.
        FragmentActivity activity = documentListFragment.requireActivity();
        LoadingView loadingView = new LoadingView();
        AdManager.showAd(value, frameLayout, StringDecoder.decode(""), loadingView, R.layout.af, activity, null, 32);
        return Unit.INSTANCE;
    }
}
