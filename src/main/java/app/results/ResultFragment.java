/*
 * A fragment that inflates a side-bar binding and hosts a child fragment chosen from permission
 * state. startObservers launches a StateCollector in the lifecycle scope, which collects the view
 * model's storage state and hands each value to a FragmentRouter. loadData logs one analytics
 * event when its decoded name is not blank. initViews registers the permission helper with a
 * callback object.
 */
package app.results;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.docs.list.ActivityViewModelProvider;

import app.ui.binding.SideBarBinding;

import app.remoteconfig.DispatchFunction;

import strings.StringDecoder;

import analytics.AnalyticsLogger;

import app.home.actions.MainViewModel;

import app.permission.PermissionHelper;

import base.ListOwner;

import app.browser.ViewModelExtrasProvider;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import androidx.viewbinding.ViewBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ResultFragment extends ListOwner<SideBarBinding> {
    public static final int NO_ID = 0;

    /**
     * Built lazily on the first getValue, so MainViewModel is not created until StateCollector
     * reads it.
     */
    public final Lazy viewModel;
    public final PermissionHelper loadingHelper;

    public ResultFragment() {
        // Following createViewModelLazy's parameter order, provider 0 supplies the view-model
        // store, the extras provider supplies creation extras, and provider 1 supplies the
        // factory.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new ActivityViewModelProvider(this, 0), new ViewModelExtrasProvider(this, 4), new ActivityViewModelProvider(this, 1));
        this.loadingHelper = new PermissionHelper();
    }

    @Override
    public final void startObservers() {
        // Launched in the fragment's lifecycle scope, so the collection is cancelled when that
        // lifecycle is destroyed. Each call to startObservers starts another collector.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateCollector(this, null));
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void loadData() {
        String event = StringDecoder.decode("");
        // No event is logged when the decoded name is blank.
        if (!StringsKt.isBlank(event)) {
            AnalyticsLogger.logEvent(event, null, null, 14);
        }
    }

    @Override
    public final void initViews() {
        DispatchFunction exceptionCallback = new DispatchFunction(this, 10);
        loadingHelper.register(this, exceptionCallback);
    }

    @Override
    public final void setupContent() {
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        SideBarBinding binding = SideBarBinding.inflate(inflater, container);
        return binding;
    }
}
