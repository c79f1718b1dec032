/*
 * Shows a list where the user picks one file, and the action taken depends on an Anchor display
 * mode from the intent. setupContent copies position, an encryption flag and that mode onto
 * SingleSelectViewModel, may log an analytics event, and binds the adapter. startObservers
 * launches LoadListJob in the lifecycle scope. onItemClicked switches on the same mode ordinals: 2
 * opens SplitSelectAct with the item, 4 shows an OptionDialog that hands off to FileActionHandler,
 * and 5 asks for a password before ImportAction runs. Any other mode ignores clicks.
 */
package com.prilaria.tools.all.ui.select.singleselect;

import android.view.View;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import analytics.AnalyticsLogger;
import events.EventCategory;
import base.BaseActivity;
import app.browser.FileActionHandler;
import app.dialog.OptionDialog;
import app.dialog.PasswordDialogFragment;
import app.anim.load.CreationExtrasLambda;
import app.anim.load.ViewModelFactoryLambda;
import app.fileinfo.DocumentHandle;
import app.files.FileItem;
import geometry.Anchor;
import navigation.ActivityLauncher;
import app.remoteconfig.DispatchFunction;
import app.singleselect.ImportAction;
import app.singleselect.LoadListJob;
import app.singleselect.SingleSelectViewModel;
import app.ui.binding.ListPanelBinding;
import ui.list.MultiTypeAdapter;
import app.ui2.ClickHandler;
import strings.StringDecoder;

import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.func.pdf.split.SplitSelectAct;

import java.io.Serializable;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SingleSelectAct extends BaseActivity {
    public static final int defaultValue;
    public final ViewModelLazy viewModel;
    /**
     * One adapter per activity, bound to the list in setupContent together with its click
     * listener.
     */
    public final MultiTypeAdapter adapter;

    static {
        defaultValue = 0;
    }

    public SingleSelectAct() {
        ViewModelFactoryLambda factory = new ViewModelFactoryLambda(this, 28);
        // The lazy view model uses the store producer, factory producer and creation-extras
        // producer in that order, and is built on the first getViewModel call.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SingleSelectViewModel.class),
                new ViewModelFactoryLambda(this, 29), factory,
                new CreationExtrasLambda(this, 14));
        this.adapter = new MultiTypeAdapter(2);
    }

    @Override
    public final ViewBinding createViewBinding() {
        return ListPanelBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void setupContent() {
        SingleSelectViewModel selectViewModel = getViewModel();
        Intent intent = getIntent();
        // Without an intent, the view model keeps its earlier position, flag and display mode. The
        // switch below then relies on displayMode already being set.
        if (intent != null) {
            selectViewModel.position = intent.getIntExtra(StringDecoder.decode(""), 0);
            selectViewModel.checkEncryption = intent.getBooleanExtra(StringDecoder.decode(""), false);
            Serializable serializableExtra = intent.getSerializableExtra(StringDecoder.decode(""));
            // A missing mode extra makes checkNotNull throw a NullPointerException. A value of
            // another type then fails the cast to Anchor. So every caller must pass this extra.
            Intrinsics.checkNotNull(serializableExtra,
                    StringDecoder.decode(""));
            selectViewModel.displayMode = (Anchor) serializableExtra;
        }
        String eventKey = null;
        // Only ordinals 2, 4 and 5 choose an event key. Every other mode leaves eventKey null, and
        // no event is logged.
        switch (getViewModel().displayMode.ordinal()) {
            case 2:
                eventKey = "";
                break;
            case 4:
                eventKey = "";
                break;
            case 5:
                eventKey = "";
                break;
        }
        if (eventKey != null) {
            String eventName = StringDecoder.decode(eventKey);
            EventCategory category;
            // mask of arguments left at their defaults
            int defaultsMask;
            LinkedHashMap params;
            if (TextUtils.isEmpty("")) {
                category = null;
                defaultsMask = 14;
                params = null;
            } else {
                category = EventCategory.CUSTOM;
                params = MapsKt.linkedMapOf(new Pair[]{new Pair(StringDecoder.decode(""), "")});
                defaultsMask = 8;
            }
            AnalyticsLogger.logEvent(eventName, category, params, defaultsMask);
        }
        DispatchFunction listener = new DispatchFunction(this, 15);
        // The adapter forwards clicks through this listener, which is how a tap reaches
        // onItemClicked.
        adapter.setListener(listener);
        ((ListPanelBinding) getBinding()).list.setAdapter(adapter);
    }

    @Override
    public final void startObservers() {
        // Cancelled with the lifecycle scope when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadListJob(this, null));
    }

    public final SingleSelectViewModel getViewModel() {
        return (SingleSelectViewModel) viewModel.getValue();
    }

    /**
     * Takes the same ordinals as the event switch in setupContent. Adding a mode means changing
     * both switches.
     */
    public final void onItemClicked(FileItem fileItem) {
        switch (getViewModel().displayMode.ordinal()) {
            case 2:
                getViewModel();
                // The chosen FileItem goes to SplitSelectAct as an extra in a one-pair array.
                Intent intent = ActivityLauncher.intentFor(SplitSelectAct.class);
                ActivityLauncher.putExtras(intent, new Pair[]{new Pair(StringDecoder.decode(""), fileItem)});
                ActivityLauncher.startActivity(intent, this, false);
                break;
            case 4:
                OptionDialog optionDialog = new OptionDialog();
                // The handler holds the item, this activity and the dialog, so the submit callback
                // can act on the file and reach both.
                optionDialog.onSubmit = new FileActionHandler(3, fileItem, this, optionDialog);
                optionDialog.show(getSupportFragmentManager());
                break;
            case 5:
                // The import does not start here. ImportAction becomes the dialog's password
                // callback and runs only after a password is entered.
                DocumentHandle documentHandle = new DocumentHandle(fileItem.path);
                PasswordDialogFragment dialog = new PasswordDialogFragment();
                ImportAction importAction = new ImportAction(documentHandle, dialog, this, fileItem);
                dialog.onPasswordEntered = importAction;
                dialog.show(getSupportFragmentManager());
                break;
        }
    }

    @Override
    public final void initView() {
        AppCompatImageView icon = ((ListPanelBinding) getBinding()).header.icon;
        icon.setImageResource(R.drawable.ls);
        // The header icon's click goes to ClickHandler with index 7.
        icon.setOnClickListener(new ClickHandler(this, 7));
        icon.setVisibility(View.VISIBLE);
        ((ListPanelBinding) getBinding()).header.title.setText(R.string.l4);
    }

    @Override
    public final void setupListeners() {
    }
}
