/*
 * Coroutine body that shows an ad inside the NetworkFragment's ad container. create builds a fresh
 * instance for each run, and invoke creates one and runs it at once. invokeSuspend finishes in a
 * single pass without suspending and returns Unit, unless the incoming result is a failure.
 */
package app.dialog;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager;
import strings.StringDecoder;
import app.ui.binding.NetworkBinding;
import com.prilaria.tools.all.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NetworkFragment owner;

    public ShowAdCoroutine(NetworkFragment networkFragment, Continuation continuation) {
        super(2, continuation);
        this.owner=networkFragment;
    }

    @Override public final Continuation create(Object obj, Continuation continuation) {
        return new ShowAdCoroutine(owner, continuation);
    }

    @Override public final Object invoke(Object obj, Object obj2) {
        return ((ShowAdCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons=CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries an exception, before any UI is touched.
        ResultKt.throwOnFailure(obj);
        NetworkFragment networkFragment=owner;
        // Shows the ad only while the dialog is still attached to a running activity.
        if (networkFragment.getActivity() != null && !networkFragment.requireActivity().isFinishing() && networkFragment.getDialog() != null) {
            AdManager adManager=AdManager.shared;
            int defaultArg=NetworkFragment.defaultArg;
            FrameLayout frameLayout=networkFragment.getBinding().adLayout.adContainer;
            FragmentActivity requireActivity=networkFragment.requireActivity();
            // A new LoadingView is made for every call, so no listener state carries over from one
            // ad request to the next.
            AdManager.showAd( adManager, frameLayout, StringDecoder.decode(""), new LoadingView(), R.layout.ac, requireActivity,null, 32);
        }
        return Unit.INSTANCE;
    }
}
