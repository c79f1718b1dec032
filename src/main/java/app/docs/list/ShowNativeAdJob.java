package app.docs.list;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager;
import app.dialog.LoadingView;

import bi.Function2;

import com.prilaria.tools.all.R;

import li.CoroutineScope;

import ph.Unit;

import strings.StringDecoder;

import th.Continuation;

import uh.CoroutineSingletons;

import vh.SuspendLambda;

public final class ShowNativeAdJob extends SuspendLambda implements Function2 {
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
        ci.i_2.t(obj);
        AdManager value = AdManager.shared;
        DocumentListFragment documentListFragment = this.this$0;
        FrameLayout frameLayout = DocumentListFragment.access$binding(documentListFragment).nativeAdFrame.container;
        FragmentActivity activity = documentListFragment.requireActivity();
        LoadingView loadingView = new LoadingView();
        AdManager.showAd$default(value, frameLayout, StringDecoder.decode(""), loadingView, R.layout.af, activity, null, 32);
        return Unit.INSTANCE;
    }
}
