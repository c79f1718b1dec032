package com.prilaria.tools.all.ui.func.pdf.merge.select;

import android.content.res.Resources;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a0_2;
import androidx.recyclerview.widget.y_2;
import androidx.recyclerview.widget.z_2;

import base.BaseActivity;

import callbacks.ResultCallbackLambda;

import com.prilaria.tools.all.R;

import app.ui.binding.HeaderBinding;
import app.ui.binding.ListPanelBinding;

import dialogs.ConfirmDialog;

import app.remoteconfig.DispatchFunction;

import app.filelist.FileListAdapter;
import app.filelist.SwipeHelper;

import i.v_2;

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
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class MergeSelectAct extends BaseActivity {

    public static final int REQUEST_CODE_NONE = 0;
    public final ViewModelLazy viewModelDelegate;
    public final FileListAdapter adapter;
    public final ItemTouchHelper itemTouchHelper;
    public final ActivityResultLauncher pickerLauncher;

    public MergeSelectAct() {
        final ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, 6);
        final ViewModelFactoryLambda storeProducer = new ViewModelFactoryLambda(this, 7);
        final CreationExtrasLambda extrasProducer = new CreationExtrasLambda(this, 3);
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MergeSelectViewModel.class), storeProducer, factoryProducer, extrasProducer);
        this.adapter = new FileListAdapter();
        this.itemTouchHelper = new ItemTouchHelper(new SwipeHelper());
        this.pickerLauncher = (ActivityResultLauncher) t(new g.d_2(), new ResultCallbackLambda(this, 5));
    }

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
    public final void loadData() {
        final MergeSelectViewModel viewModel = this.getViewModel();
        final Serializable serializableExtra = this.getIntent().getSerializableExtra(StringDecoder.decode(""));
        List list;
        if (serializableExtra instanceof List) {
            // Read-only Kotlin lists are not accepted
            list = ((serializableExtra instanceof di.a_2 && !(serializableExtra instanceof di.b_2)) ? null : ((List) serializableExtra));
        }
        else {
            list = null;
        }
        if (list != null) {
            final ArrayList selectedFiles = viewModel.selectedFiles;
            selectedFiles.clear();
            selectedFiles.addAll((Collection) list);
        }
        final ListPanelBinding listPanelBinding = (ListPanelBinding) this.getBinding();
        final ItemTouchHelper itemTouchHelper = this.itemTouchHelper;
        final RecyclerView recyclerView = itemTouchHelper.p;
        final RecyclerView list2 = listPanelBinding.list;
        // Moves the touch helper from its previous list, if any, onto this one
        if (recyclerView != list2) {
            final y_2 touchListener = itemTouchHelper.y;
            if (recyclerView != null) {
                recyclerView.removeItemDecoration(itemTouchHelper);
                final RecyclerView p3 = itemTouchHelper.p;
                p3.r.remove(touchListener);
                if (p3.s == touchListener) {
                    p3.s = null;
                }
                final ArrayList list3 = itemTouchHelper.p.D;
                if (list3 != null) {
                    list3.remove(itemTouchHelper);
                }
                final ArrayList n = itemTouchHelper.n;
                for (int i = n.size() - 1; i >= 0; --i) {
                    final ViewHolder viewHolder = ((z_2) n.get(0)).e;
                    SwipeHelper.clearItemView(viewHolder);
                }
                n.clear();
                itemTouchHelper.u = null;
                itemTouchHelper.v = -1;
                final VelocityTracker r = itemTouchHelper.r;
                if (r != null) {
                    r.recycle();
                    itemTouchHelper.r = null;
                }
                final a0_2 x = itemTouchHelper.x;
                if (x != null) {
                    x.a = false;
                    itemTouchHelper.x = null;
                }
                if (itemTouchHelper.w != null) {
                    itemTouchHelper.w = null;
                }
            }
            if ((itemTouchHelper.p = list2) != null) {
                final Resources resources = list2.getResources();
                resources.getDimension(R.dimen.e2);
                resources.getDimension(R.dimen.e1);
                itemTouchHelper.o = ViewConfiguration.get(itemTouchHelper.p.getContext()).getScaledTouchSlop();
                itemTouchHelper.p.addItemDecoration(itemTouchHelper);
                itemTouchHelper.p.r.add(touchListener);
                final RecyclerView p5 = itemTouchHelper.p;
                if (p5.D == null) {
                    p5.D = new ArrayList<>();
                }
                p5.D.add(itemTouchHelper);
                itemTouchHelper.x = new a0_2(itemTouchHelper);
                itemTouchHelper.w = new v_2(itemTouchHelper.p.getContext(), itemTouchHelper.x, 0);
            }
        }
        final DispatchFunction dispatchFunction = new DispatchFunction(this, 7);
        final FileListAdapter adapter = this.adapter;
        adapter.listener = dispatchFunction;
        adapter.selectionListener = new MergeSelectUpdater(this, 0);
        adapter.items = this.getViewModel().selectedFiles;
        adapter.c();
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
        final ConfirmDialog confirmDialog = new ConfirmDialog();
        confirmDialog.listener = new MergeSelectUpdater(this, 1);
        confirmDialog.showDialog(this.u());
    }

    @Override
    public final void initView() {
        MergeSelectViewModel.trackEvent(this.getViewModel(), StringDecoder.decode(""));
        final HeaderBinding header = ((ListPanelBinding) this.getBinding()).header;
        final AppCompatImageView navIcon = header.navIcon;
        navIcon.setImageResource(R.drawable.ls);
        navIcon.setVisibility(0);
        navIcon.setOnClickListener(new MergeSelectClickListener(this, 1));
        final View actionArea = header.actionArea;
        actionArea.setVisibility(0);
        actionArea.setOnClickListener(new MergeSelectClickListener(this, 2));
        header.title.setText(R.string.gx);
        ((ListPanelBinding) this.getBinding()).button.setVisibility(0);
        ((ListPanelBinding) this.getBinding()).button.setText(R.string.gw);
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

}
