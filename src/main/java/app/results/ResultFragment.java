package app.results;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.r1_2;
import androidx.lifecycle.h1_2;

import app.ui.binding.SideBarBinding;

import app.remoteconfig.DispatchFunction;

import ci.Reflection;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;

import h2.ViewBinding;

import ji.StringUtils;

import ld.StringDecoder;

import oa.AnalyticsLogger;

import app.home.actions.MainViewModel;

import t7.PermissionHelper;

import th.ActivityLauncher;

import x6.ListOwner;

import app.browser.ViewModelExtrasProvider;

public final class ResultFragment extends ListOwner<SideBarBinding> {
    public static final int NO_ID = 0;

    public final h1_2 viewModel;
    public final PermissionHelper loadingHelper;

    public ResultFragment() {
        this.viewModel = d_2.q(this, Reflection.a(MainViewModel.class), new r1_2(this, 9), new ViewModelExtrasProvider(this, 4), new r1_2(this, 10));
        this.loadingHelper = new PermissionHelper();
    }

    @Override
    public final void observeState() {
        ActivityLauncher.launch(e_2.r(this), null, new StateCollector(this, null), 3);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void logScreenEvent() {
        String event = StringDecoder.decode("");
        if (!StringUtils.isBlank(event)) {
            AnalyticsLogger.logEvent(event, null, null, 14);
        }
    }

    @Override
    public final void setupCallbacks() {
        DispatchFunction exceptionCallback = new DispatchFunction(this, 10);
        loadingHelper.register(this, exceptionCallback);
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        SideBarBinding binding = SideBarBinding.inflate(inflater, container);
        return binding;
    }
}
