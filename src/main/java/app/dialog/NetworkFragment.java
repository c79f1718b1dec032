/*
 * Shows a non-cancelable dialog built from two buttons and an animated frame. If the device has a
 * connected active network at setup time, it also requests an ad through AdManager with a
 * TaskCallback bound to this fragment. createBinding checks the layout and binds the nested
 * animated frame, and initViews performs the connectivity check once. setupListeners routes each
 * button to ButtonClickListener with its own action code.
 */
package app.dialog;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ads.AdManager;
import app.base.BaseDialog;
import app.browser.TaskCallback;
import app.ads2.LazyInitSupplier;
import strings.StringDecoder;
import app.ui.binding.AnimatedFrameBinding;
import app.ui.binding.NetworkBinding;
import com.prilaria.tools.all.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class NetworkFragment extends BaseDialog<NetworkBinding> {
    public static final int defaultArg = 0;

    /**
     * Public and mutable, so code that opens the dialog can assign its own callback. The default
     * is a LazyInitSupplier constructed with code 19.
     */
    public Function0 retryAction = new LazyInitSupplier(19);

    @Override
    public final boolean isDialogCancelable() { return false; }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View _view = inflater.inflate(R.layout.bl, container, false);
        // _id tracks the view currently being looked up, so the throw below can report whichever
        // one was missing.
        int _id = R.id.cj;
        AppCompatButton firstButton = (AppCompatButton) ViewBindings.findChildViewById(_view, R.id.cj);
        if (firstButton != null) {
            _id = R.id.cq;
            AppCompatButton secondButton = (AppCompatButton) ViewBindings.findChildViewById(_view, R.id.cq);
            if (secondButton != null) {
                _id = R.id.ds;
                ConstraintLayout frameLayout = (ConstraintLayout) ViewBindings.findChildViewById(_view, R.id.ds);
                if (frameLayout != null) {
                    _id = R.id.ju;
                    View frameContainer = ViewBindings.findChildViewById(_view, R.id.ju);
                    if (frameContainer != null) {
                        // The frame container is a nested layout, so it is wrapped by
                        // AnimatedFrameBinding.bind rather than cast to a single widget.
                        AnimatedFrameBinding animationIcon = AnimatedFrameBinding.bind(frameContainer);
                        _id = R.id.ta;
                        AppCompatTextView titleLabel = (AppCompatTextView) ViewBindings.findChildViewById(_view, R.id.ta);
                        if (titleLabel != null) {
                            return new NetworkBinding((LinearLayout) _view, firstButton, secondButton, animationIcon);
                        }
                    }
                }
            }
        }
        String missingId = _view.getResources().getResourceName(_id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }

    @Override
    public final void initViews() {
        Object networkService = requireActivity().getSystemService(StringDecoder.decode(""));
        // checkNotNull throws if the system service lookup returned null, so the cast below only
        // ever sees a non-null object.
        Intrinsics.checkNotNull(networkService, StringDecoder.decode(""));
        NetworkInfo activeNetwork = ((ConnectivityManager) networkService).getActiveNetworkInfo();
        // If there is no active network, or its state is anything other than CONNECTED (for
        // example CONNECTING), the device counts as offline and no ad is requested.
        boolean initialState = activeNetwork != null && (NetworkInfo.State.CONNECTED == activeNetwork.getState());
        if (initialState) {
            // Only the connected case loads an ad. The callback receives this fragment with action
            // code 1, and the remaining arguments are fixed values.
            AdManager.loadAdWithDefaults(
                AdManager.shared,
                requireActivity(),
                StringDecoder.decode(""),
                new TaskCallback(this, 1),
                null,
                24
            );
        }
    }

    @Override
    public final void setupListeners() {
        // Codes 0 and 1 tell the two buttons apart inside the shared ButtonClickListener class.
        getBinding().secondButton.setOnClickListener(new ButtonClickListener(this, 0));
        getBinding().firstButton.setOnClickListener(new ButtonClickListener(this, 1));
    }
}
