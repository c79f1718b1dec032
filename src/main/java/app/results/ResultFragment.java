package app.results;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.r1_2;

import app.ui.binding.SideBarBinding;

import app.remoteconfig.DispatchFunction;

import ld.StringDecoder;

import oa.AnalyticsLogger;

import app.home.actions.MainViewModel;

import t7.PermissionHelper;

import x6.ListOwner;

import app.browser.ViewModelExtrasProvider;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ResultFragment extends ListOwner<SideBarBinding> {
    public static final int NO_ID = 0;

    public final ViewModelLazy viewModel;
    public final PermissionHelper loadingHelper;

    public ResultFragment() {
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new r1_2(this, 9), new ViewModelExtrasProvider(this, 4), new r1_2(this, 10));
        this.loadingHelper = new PermissionHelper();
    }

    @Override
    public final void observeState() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateCollector(this, null));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void logScreenEvent() {
        String event = StringDecoder.decode("");
        if (!StringsKt.isBlank(event)) {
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
