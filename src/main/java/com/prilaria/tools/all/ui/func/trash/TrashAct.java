/*
 * Hosts the trash bin screen: a RecyclerView backed by TrashAdapter, a header with back and right
 * icons, and nav drawer buttons. The layout is bound by hand in createViewBinding. setupContent
 * installs a SelectionBarController as the adapter's selection listener. startObservers launches
 * coroutines for selection and trash contents, then asks the app-wide file-list view model to load
 * trashed files. initView reports how the screen was opened, requests an ad carrying the view
 * model's label and registers the back callback. showConfirmDialog routes a list through an
 * OptionDialog before acting on it.
 */
package com.prilaria.tools.all.ui.func.trash;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.browser.DeferredAction2;
import app.browser.TaskCallback;

import app.ads.AdManager;

import app.context.AppContext;

import androidx.activity.OnBackPressedDispatcher;

import base.BaseActivity;

import com.prilaria.tools.all.R;

import companion.ActivityCompanion;

import databinding.ActivityTrashBinding;
import app.ui.binding.InnerLayoutBinding;
import app.ui.binding.ListProgressBinding;
import app.ui.binding.NavDrawerBinding;

import app.trashbin.ui.OptionDialog;

import java.util.List;

import app.anim.load.CreationExtrasLambda;
import app.anim.load.ViewModelFactoryLambda;

import strings.StringDecoder;

import app.trashbin.TrashAdapter;

import app.trash.work.ObserveSelectionCoroutine;
import app.trash.work.ObserveTrashCoroutine;
import app.trash.work.SelectionBarController;
import app.trash.work.TrashBackCallback;
import app.trash.work.TrashClickListener;
import app.trash.work.TrashViewModel;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TrashAct extends BaseActivity {
    /**
     * Not final: the static block first assigns a literal and then overwrites it with the decoded
     * value, so every read, including the one in initView, sees the decoded value.
     */
    public static String fromHomeExtraKey;
    public static final ActivityCompanion Companion;
    public final ViewModelLazy trashViewModel;
    public final TrashAdapter adapter;
    /**
     * Created once in the constructor and added to the back dispatcher in initView without a
     * lifecycle owner.
     */
    public final TrashBackCallback backPressedCallback;

    static {
        fromHomeExtraKey = "extra_from_home";
        fromHomeExtraKey = StringDecoder.decode("");
        Companion = new ActivityCompanion(null);
    }

    /**
     * Static accessor that casts whatever getBinding() returns, for helpers that hold only the
     * activity.
     */
    public static final ActivityTrashBinding getTrashBinding(TrashAct act) {
        return (ActivityTrashBinding) act.getBinding();
    }

    /**
     * Binds each required child in turn, and id always holds the one being looked up, so a missing
     * view is reported by name. For example, if R.id.k0 is absent, id is k0 when the chain falls
     * through, and the exception message ends with that resource name.
     */
    @Override
    public final ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.ab, null, false);
        int id = R.id.jw;
        LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.jw);
        if (layout != null) {
            id = R.id.jx;
            View drawerView = ViewBindings.findChildViewById(view, R.id.jx);
            if (drawerView != null) {
                NavDrawerBinding navDrawer = NavDrawerBinding.bindView(drawerView);
                id = R.id.k0;
                View listView = ViewBindings.findChildViewById(view, R.id.k0);
                if (listView != null) {
                    ListProgressBinding main = ListProgressBinding.bind(listView);
                    id = R.id.rr;
                    View headerView = ViewBindings.findChildViewById(view, R.id.rr);
                    if (headerView != null) {
                        InnerLayoutBinding header = InnerLayoutBinding.bind(headerView);
                        id = R.id.t8;
                        AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.t8);
                        if (textView != null) {
                            return new ActivityTrashBinding((ConstraintLayout) view, layout, navDrawer, main, header, textView);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Every missing child ends here, so no partial binding is ever returned.
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public final void setupContent() {
        // The listener is set before the adapter is attached, so the first selection change
        // already reaches the controller.
        SelectionBarController selectionListener = new SelectionBarController(this);
        TrashAdapter adapter = this.adapter;
        adapter.selectionListener = selectionListener;
        ((ActivityTrashBinding) getBinding()).main.recyclerView.setAdapter(adapter);
    }

    @Override
    public final void setupListeners() {
        InnerLayoutBinding header = ((ActivityTrashBinding) getBinding()).header;
        AppCompatTextView txtTitle = header.txtTitle;
        txtTitle.setTextAppearance(this, R.style.h6);
        txtTitle.setText(R.string.kg);
        txtTitle.setVisibility(View.VISIBLE);
        AppCompatImageView imgBack = header.imgBack;
        imgBack.setImageResource(R.drawable.ls);
        // The four TrashClickListener instances differ only by tag: 0 for back, 1 for the right
        // icon, 2 and 3 for the drawer buttons.
        imgBack.setOnClickListener(new TrashClickListener(this, 0));
        imgBack.setVisibility(View.VISIBLE);
        AppCompatImageView imgRight = header.imgRight;
        imgRight.setImageResource(R.drawable.lv);
        imgRight.setOnClickListener(new TrashClickListener(this, 1));
        imgRight.setVisibility(View.VISIBLE);
        NavDrawerBinding navDrawer = ((ActivityTrashBinding) getBinding()).navDrawer;
        navDrawer.btnBack.setOnClickListener(new TrashClickListener(this, 2));
        TrashClickListener deleteAllListener = new TrashClickListener(this, 3);
        // The tag-3 listener is attached to restoreButton.
        navDrawer.restoreButton.setOnClickListener(deleteAllListener);
    }

    @Override
    public final void startObservers() {
        // Both observers are launched before the load request on the next lines.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveSelectionCoroutine(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveTrashCoroutine(this, null));
        // The list is loaded through the app-wide file-list view model, not through this screen's
        // TrashViewModel.
        AppContext.getFileListViewModel().loadTrashFiles();
    }

    /**
     * Builds a new dialog on each call. The confirm action captures this activity and the given
     * list, and deleteAll only chooses which message text is shown.
     */
    public final void showConfirmDialog(List list, boolean deleteAll) {
        OptionDialog dialog = new OptionDialog();
        dialog.onConfirm = new DeferredAction2(4, this, list);
        dialog.message = StringDecoder.decode(deleteAll ? "" : "");
        dialog.show(getSupportFragmentManager());
    }

    public final TrashViewModel getViewModel() {
        return (TrashViewModel) trashViewModel.getValue();
    }

    @Override
    public final void initView() {
        String eventName = StringDecoder.decode("");
        Intent intent = getIntent();
        // The flag defaults to true when the intent lacks the extra, but a null intent takes the
        // false branch. So a launch with no extra reports the same as one from home.
        StringDecoder.report(eventName, StringDecoder.decode(intent != null && intent.getBooleanExtra(fromHomeExtraKey, true) ? "" : ""));
        AdManager adManager = AdManager.shared;
        String placement = StringDecoder.decode("");
        TaskCallback callback = new TaskCallback(this, 2);
        Pair[] params = new Pair[1];
        String sourceKey = StringDecoder.decode("");
        TrashViewModel model = getViewModel();
        // The ad request carries the view model's label as its only parameter, in
        // insertion-ordered form.
        params[0] = new Pair(sourceKey, model.label);
        AdManager.loadAdWithDefaults(adManager, this, placement, callback, MapsKt.linkedMapOf(params), 16);
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        TrashBackCallback backCallback = backPressedCallback;
        dispatcher.addCallback(backCallback);
    }

    /**
     * The adapter and back callback are built with the activity, so setupContent and initView can
     * use them without null checks.
     */
    public TrashAct() {
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, 14);
        trashViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TrashViewModel.class), new ViewModelFactoryLambda(this, 15), factoryProducer, new CreationExtrasLambda(this, 7));
        adapter = new TrashAdapter();
        backPressedCallback = new TrashBackCallback(this);
    }
}
