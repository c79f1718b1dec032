/*
 * Shows a permission status screen. initViews reads a PermissionStatus from the fragment arguments
 * and fills the header title, message and action-button text, using one set for the denied case
 * and another for every other status. inflateBinding builds the view binding from four required
 * child views, and initListeners attaches the button's click handler. While the fragment is
 * resumed it sets the shared MainViewModel's readyFlow to false, and onStop sets it back to true.
 */
package app.permission;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.docs.list.ActivityViewModelProvider;

import app.browser.ViewModelExtrasProvider;
import app.home.actions.MainViewModel;
import app.remoteconfig.DispatchFunction;
import app.ui.binding.InnerLayoutBinding;
import app.ui.binding.PermissionBinding;
import app.ui2.ClickHandler;

import com.prilaria.tools.all.R;

import configs.EncoderConfig;

import base.ListOwner;

import java.io.Serializable;

import strings.StringDecoder;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PermissionStatusFragment extends ListOwner<PermissionBinding> {
    public static String statusKey;
    public static final EncoderConfig fallbackStatus;
    public final Lazy viewModel;
    public final PermissionHelper permissionRequester;

    static {
        PermissionStatusFragment.statusKey = "permission_status";
        // The status is looked up under this decoded key, which replaces the literal assigned just
        // above, so callers must store the status under the same key.
        PermissionStatusFragment.statusKey = StringDecoder.decode("");
        fallbackStatus = new EncoderConfig(null);
    }

    public PermissionStatusFragment() {
        // createViewModelLazy defers creating the MainViewModel until the first getValue call in
        // onResume or onStop.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new ActivityViewModelProvider(this, 0), new ViewModelExtrasProvider(this, 7), new ActivityViewModelProvider(this, 1));
        this.permissionRequester = new PermissionHelper();
    }

    @Override
    public final void initViews() {
        InnerLayoutBinding toolbarBinding = ((PermissionBinding) this.getBinding()).header;
        String string = this.getString(R.string.me);
        toolbarBinding.titleText.setText(string);
        // Without an arguments bundle the header title is still set, but the image, message and
        // button keep the values from the layout.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            String statusKey = PermissionStatusFragment.statusKey;
            Serializable serializable = bundle.getSerializable(statusKey);
            if (serializable == null) {
                // A missing entry is treated as PERMANENTLY_DENIED, so it takes the non-denied
                // branch below.
                serializable = PermissionStatus.PERMANENTLY_DENIED;
            }

            String encrypted = "";
            encrypted = StringDecoder.decode(encrypted);
            Intrinsics.checkNotNull(serializable, encrypted);
            // checkNotNull cannot fail after the fallback, but the cast throws ClassCastException
            // if the argument holds another Serializable type.
            Serializable status = (PermissionStatus) serializable;

            // Only DENIED selects the f2 and a6 strings, while PERMANENTLY_DENIED and every other
            // status get ld and f5.
            if (PermissionStatus.DENIED == status) {
                ((PermissionBinding) this.getBinding()).statusImage.setImageResource(R.drawable.ja);
                String title = this.getString(R.string.f2);
                ((PermissionBinding) this.getBinding()).messageText.setText(title);
                String action = this.getString(R.string.a6);
                ((PermissionBinding) this.getBinding()).actionButton.setText(action);
            } else {
                ((PermissionBinding) this.getBinding()).statusImage.setImageResource(R.drawable.ja);
                String title = this.getString(R.string.ld);
                ((PermissionBinding) this.getBinding()).messageText.setText(title);
                String action = this.getString(R.string.f5);
                ((PermissionBinding) this.getBinding()).actionButton.setText(action);
            }
        }

        DispatchFunction listener = new DispatchFunction(this, 11);
        // The listener is registered on every initViews call, whether or not arguments were
        // present.
        this.permissionRequester.register(this, listener);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        boolean attach = false;
        // The layout is inflated without attaching it to the container, so inflate returns the
        // layout's own root, which becomes the binding root and is cast to ConstraintLayout below.
        View inflated = inflater.inflate(R.layout.c5, container, attach);

        // Tracks the id of the view being looked up, for the error message
        int btnId = R.id.cf;
        // Children are checked in the order button, image, inner layout, text, and the first
        // missing one ends the search. Worked: if the button and image are found but rr is
        // missing, btnId becomes rr and the exception names that resource.
        AppCompatButton btn = (AppCompatButton) ViewBindings.findChildViewById(inflated, btnId);
        if (btn != null) {
            int progressId = R.id.ik;
            AppCompatImageView progress = (AppCompatImageView) ViewBindings.findChildViewById(inflated, progressId);
            if (progress != null) {
                int layoutId = R.id.rr;
                View layout = ViewBindings.findChildViewById(inflated, layoutId);
                if (layout != null) {
                    // The inner layout is bound as a nested InnerLayoutBinding, which initViews
                    // uses as the header and whose title text it sets.
                    InnerLayoutBinding layoutBinding = InnerLayoutBinding.bind(layout);
                    int descId = R.id.t8;
                    AppCompatTextView desc = (AppCompatTextView) ViewBindings.findChildViewById(inflated, descId);
                    if (desc != null) {
                        ConstraintLayout root = (ConstraintLayout) inflated;
                        return new PermissionBinding(root, btn, progress, layoutBinding, desc);
                    }
                    btnId = descId;
                } else {
                    btnId = layoutId;
                }
            } else {
                btnId = progressId;
            }
        }
        String resName = inflated.getResources().getResourceName(btnId);
        String prefix = "";
        prefix = StringDecoder.decode(prefix);
        // The message is the decoded prefix followed by the missing view's full resource name, in
        // the form package:id/name.
        NullPointerException ex = new NullPointerException(prefix.concat(resName));
        throw ex;
    }

    @Override
    public final void setupContent() {
    }

    @Override
    public final void initListeners() {
        // Clicks on the action button go to a ClickHandler constructed with this fragment.
        ClickHandler handler = new ClickHandler(this, 5);
        ((PermissionBinding) this.getBinding()).actionButton.setOnClickListener(handler);
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void startObservers() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        MainViewModel mainVm = (MainViewModel) this.viewModel.getValue();
        Boolean flag = Boolean.FALSE;
        // readyFlow stays false from resume until stop, so observers of the flag see false while
        // this screen is in front, including the paused span before onStop.
        mainVm.readyFlow.setValue(flag);
    }

    @Override
    public final void onStop() {
        super.onStop();
        MainViewModel mainVm = (MainViewModel) this.viewModel.getValue();
        Boolean flag = Boolean.TRUE;
        // Worked sequence: opening the screen sets false, leaving it sets true, and returning to
        // it sets false again.
        mainVm.readyFlow.setValue(flag);
    }
}
