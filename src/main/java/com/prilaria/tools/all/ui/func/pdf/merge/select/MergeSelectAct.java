/*
 * Lets the user review, reorder and confirm the files chosen for a merge before it starts. The
 * incoming file list is copied into MergeSelectViewModel.selectedFiles, and that same ArrayList
 * becomes the items of a FileListAdapter shown in a RecyclerView with swipe handling from
 * SwipeHelper. The bottom button, the header's nav icon and the action area each get a
 * MergeSelectClickListener variant. Back presses open a TitledConfirmDialog instead of leaving,
 * and callSuperOnBackPressed gives outside code the default back behaviour.
 */
package com.prilaria.tools.all.ui.func.pdf.merge.select;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ItemTouchHelper;

import base.BaseActivity;

import callbacks.ResultCallbackLambda;

import com.prilaria.tools.all.R;

import app.ui.binding.HeaderBinding;
import app.ui.binding.ListPanelBinding;

import app.dialog.TitledConfirmDialog;

import app.remoteconfig.DispatchFunction;

import app.filelist.FileListAdapter;
import app.filelist.SwipeHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.merge.select.MergeSelectClickListener;
import app.merge.select.MergeSelectUpdater;
import app.merge.select.MergeSelectViewModel;

import strings.StringDecoder;

import app.anim.load.CreationExtrasLambda;
import app.anim.load.ViewModelFactoryLambda;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableList;

public final class MergeSelectAct extends BaseActivity {

    public static final int REQUEST_CODE_NONE = 0;
    public final ViewModelLazy viewModelDelegate;
    public final FileListAdapter adapter;
    public final ItemTouchHelper itemTouchHelper;
    /**
     * Must be registered in the constructor: ActivityResultLauncher registration is only allowed
     * before the activity reaches STARTED, and registering later throws IllegalStateException.
     */
    public final ActivityResultLauncher pickerLauncher;

    public MergeSelectAct() {
        final ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, 6);
        final ViewModelFactoryLambda storeProducer = new ViewModelFactoryLambda(this, 7);
        final CreationExtrasLambda extrasProducer = new CreationExtrasLambda(this, 3);
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MergeSelectViewModel.class), storeProducer, factoryProducer, extrasProducer);
        this.adapter = new FileListAdapter();
        this.itemTouchHelper = new ItemTouchHelper(new SwipeHelper());
        this.pickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallbackLambda(this, 5));
    }

    /**
     * Static access to the default back behaviour, which the overridden onBackPressed hides behind
     * the dialog. It goes through the private wrapper because a static method cannot call super.
     */
    public static void callSuperOnBackPressed(MergeSelectAct act) {
        act.superOnBackPressed();
    }

    @Override
    public final ViewBinding createViewBinding() {
        return ListPanelBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void setupListeners() {
        final ListPanelBinding listPanelBinding = (ListPanelBinding) getBinding();
        listPanelBinding.button.setOnClickListener(new MergeSelectClickListener(this, 0));
    }

    @Override
    public final void setupContent() {
        final MergeSelectViewModel viewModel = this.getViewModel();
        final Serializable serializableExtra = this.getIntent().getSerializableExtra(StringDecoder.decode(""));
        List list;
        // A missing extra, a non-List value or a read-only Kotlin list all end as null, and then
        // selectedFiles is left unchanged.
        if (serializableExtra instanceof List) {
            // Read-only Kotlin lists are not accepted
            list = ((serializableExtra instanceof KMappedMarker && !(serializableExtra instanceof KMutableList)) ? null : ((List) serializableExtra));
        }
        else {
            list = null;
        }
        if (list != null) {
            // Clearing and refilling keeps the same ArrayList instance, which the adapter shares.
            // For example, with 2 files already held and an intent carrying 3, the list ends with
            // exactly those 3.
            final ArrayList selectedFiles = viewModel.selectedFiles;
            selectedFiles.clear();
            selectedFiles.addAll((Collection) list);
        }
        // Attaching here turns on the swipe gestures from SwipeHelper for the file list.
        this.itemTouchHelper.attachToRecyclerView(((ListPanelBinding) this.getBinding()).list);
        final DispatchFunction dispatchFunction = new DispatchFunction(this, 7);
        final FileListAdapter adapter = this.adapter;
        adapter.listener = dispatchFunction;
        adapter.selectionListener = new MergeSelectUpdater(this, 0);
        // The adapter holds the view model's list itself, not a copy. Changes to selectedFiles
        // show only after the adapter is notified.
        adapter.items = this.getViewModel().selectedFiles;
        adapter.notifyDataSetChanged();
        // Invoked once straight away, so whatever MergeSelectUpdater updates from the selection
        // reflects the initial list before the user changes anything.
        final Function0 selectionListener = adapter.selectionListener;
        if (selectionListener != null) {
            selectionListener.invoke();
        }
        ((ListPanelBinding) this.getBinding()).list.setAdapter(adapter);
    }

    @Override
    public final void startObservers() {
    }

    public final MergeSelectViewModel getViewModel() {
        return (MergeSelectViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onBackPressed() {
        // A new dialog is built on each press. Only confirming runs MergeSelectUpdater variant 1,
        // and dismissing it keeps the user on this screen.
        final TitledConfirmDialog confirmDialog = new TitledConfirmDialog();
        confirmDialog.onConfirm = new MergeSelectUpdater(this, 1);
        confirmDialog.show(this.getSupportFragmentManager());
    }

    @Override
    public final void initView() {
        // The event is logged through the view model with a decoded event name.
        MergeSelectViewModel.logEvent(this.getViewModel(), StringDecoder.decode(""));
        final HeaderBinding header = ((ListPanelBinding) this.getBinding()).header;
        final AppCompatImageView navIcon = header.navIcon;
        navIcon.setImageResource(R.drawable.ls);
        navIcon.setVisibility(View.VISIBLE);
        navIcon.setOnClickListener(new MergeSelectClickListener(this, 1));
        final View actionArea = header.actionArea;
        actionArea.setVisibility(View.VISIBLE);
        actionArea.setOnClickListener(new MergeSelectClickListener(this, 2));
        header.title.setText(R.string.gx);
        ((ListPanelBinding) this.getBinding()).button.setVisibility(View.VISIBLE);
        ((ListPanelBinding) this.getBinding()).button.setText(R.string.gw);
    }

    /**
     * Wrapper that reaches BaseActivity's onBackPressed, bypassing this class's dialog override.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

}
