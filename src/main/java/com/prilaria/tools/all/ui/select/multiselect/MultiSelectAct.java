/*
 * Lets the user pick several files. initView copies a lock type, an add-mode flag and any
 * preselected paths from the intent onto a lazily built MultiSelectViewModel. setupContent binds a
 * MultiSelectAdapter whose item callback is a DispatchFunction. startObservers launches
 * SelectedFileLoader in the lifecycle scope. The header icon and the bottom button share
 * MultiSelectClickListener and are told apart by the numbers 1 and 0.
 */
package com.prilaria.tools.all.ui.select.multiselect;

import android.view.View;
import android.content.Intent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import app.anim.load.CreationExtrasLambda;
import app.anim.load.ViewModelFactoryLambda;
import base.BaseActivity;
import app.multiselect.MultiSelectAdapter;
import app.select.MultiSelectClickListener;
import app.select.MultiSelectViewModel;
import app.select.SelectedFileLoader;
import app.remoteconfig.DispatchFunction;
import app.ui.binding.ListPanelBinding;
import strings.StringDecoder;

import com.prilaria.tools.all.R;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MultiSelectAct extends BaseActivity {
    public static final int defaultValue;
    public final ViewModelLazy viewModel;
    /**
     * Made once per activity instance, so the listener set in setupContent stays attached for the
     * whole life of the screen.
     */
    public final MultiSelectAdapter adapter;

    static {
        defaultValue = 0;
    }

    public MultiSelectAct() {
        ViewModelFactoryLambda factory = new ViewModelFactoryLambda(this, 26);
        // The lazy view model is resolved through the store producer, the factory producer and the
        // creation-extras producer, in that order, on the first getViewModel call.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MultiSelectViewModel.class),
                new ViewModelFactoryLambda(this, 27), factory,
                new CreationExtrasLambda(this, 13));
        this.adapter = new MultiSelectAdapter();
    }

    @Override
    public final ViewBinding createViewBinding() {
        return ListPanelBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void setupContent() {
        DispatchFunction listener = new DispatchFunction(this, 14);
        // The listener is set before the adapter goes onto the list, so clicks on the first rows
        // already reach it.
        adapter.listener = listener;
        ((ListPanelBinding) getBinding()).list.setAdapter(adapter);
    }

    @Override
    public final void setupListeners() {
        MultiSelectClickListener listener = new MultiSelectClickListener(this, 0);
        ((ListPanelBinding) getBinding()).button.setOnClickListener(listener);
    }

    @Override
    public final void startObservers() {
        // Running in lifecycleScope means the loader coroutine is cancelled when the activity is
        // destroyed. CoroutineStart.DEFAULT schedules it at once.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectedFileLoader(this, null));
    }

    public final MultiSelectViewModel getViewModel() {
        // Every call goes through the lazy holder, and only the first call builds the view model.
        return (MultiSelectViewModel) viewModel.getValue();
    }

    @Override
    public final void initView() {
        AppCompatImageView icon = ((ListPanelBinding) getBinding()).header.icon;
        icon.setImageResource(R.drawable.ls);
        icon.setOnClickListener(new MultiSelectClickListener(this, 1));
        icon.setVisibility(View.VISIBLE);
        ((ListPanelBinding) getBinding()).header.title.setText(getString(R.string.fi, Integer.valueOf(0)));
        ((ListPanelBinding) getBinding()).button.setVisibility(View.VISIBLE);
        MultiSelectViewModel selectViewModel = getViewModel();
        Intent intent = getIntent();
        // Missing extras leave the lock type at 0 and add mode at false.
        selectViewModel.lockType = intent.getIntExtra(MultiSelectViewModel.extraLockTypeKey, 0);
        selectViewModel.addMode = intent.getBooleanExtra(MultiSelectViewModel.extraAddModeKey, false);
        Serializable serializableExtra = intent.getSerializableExtra(MultiSelectViewModel.extraSelectedKey);
        // Only a List extra is accepted, and its elements are not checked. A missing extra or one
        // of another type leaves selectedPaths as the view model already had it.
        List list = serializableExtra instanceof List ? (List) serializableExtra : null;
        if (list != null) {
            selectViewModel.selectedPaths = list;
        }
        // The event is logged only when the screen was not opened in add mode.
        if (!getViewModel().addMode) {
            MultiSelectViewModel.logEvent(getViewModel(), StringDecoder.decode(""));
        }
    }
}
