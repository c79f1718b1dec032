package app.dialog;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager;
import app.strings.StringDecoder;
import app.ui.binding.NetworkDialogBinding;
import com.prilaria.tools.all.R;

public final class ShowAdCoroutine extends vh.g_2 implements bi.p_2 {
    public final NetworkFragment owner;

    public ShowAdCoroutine(NetworkFragment networkFragment, th.e_2 continuation) {
        super(2, continuation);
        this.owner=networkFragment;
    }

    @Override public final th.e_2 create(Object obj, th.e_2 continuation) {
        return new ShowAdCoroutine(owner, continuation);
    }

    @Override public final Object invoke(Object obj, Object obj2) {
        return ((ShowAdCoroutine) create((li.w) obj, (th.e_2) obj2)).invokeSuspend(ph.y_2.a);
    }

    @Override public final Object invokeSuspend(Object obj) {
        uh.a_2 coroutineSingletons=uh.a_2.COROUTINE_SUSPENDED;
        ci.i_2.t(obj);
        NetworkFragment networkFragment=owner;
        // Shows the ad only while the dialog is still attached to a running activity.
        if (networkFragment.getActivity() != null && !networkFragment.requireActivity().isFinishing() && networkFragment.getDialog() != null) {
            AdManager adManager=AdManager.shared;
            int defaultArg=NetworkFragment.defaultArg;
            FrameLayout frameLayout=((NetworkDialogBinding) networkFragment.getBinding()).adLayout.adContainer;
            FragmentActivity requireActivity=networkFragment.requireActivity();
            AdManager.showAd( adManager, frameLayout, StringDecoder.decode(""), new LoadingView(), R.layout.ac, requireActivity,null, 32);
        }
        return ph.y_2.a;
    }
}
