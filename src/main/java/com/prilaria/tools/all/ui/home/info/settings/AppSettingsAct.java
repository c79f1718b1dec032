/*
 * Shows a settings list from SettingsViewModel in a RecyclerView, with a top bar and a separate
 * title text view. createViewBinding throws a NullPointerException naming the first missing child.
 * setupContent builds a MultiTypeAdapter over the view model's current settings and sends item
 * actions to ActionHandler with code 1. setupListeners wires the bar icon and the title view to
 * SettingsClickListener with codes 0 and 1, and initView fills in the texts. The view model is
 * created lazily on the first getValue call.
 */
package com.prilaria.tools.all.ui.home.info.settings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.split.ActionHandler;

import ui.list.MultiTypeAdapter;

import base.BaseActivity;

import app.ui.binding.InnerLayoutBinding;
import binding.SettingsBinding;

import app.anim.load.CreationExtrasLambda;
import app.anim.load.ViewModelFactoryLambda;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import com.prilaria.tools.all.R;

import app.fileinfo.PrefsStore;

import java.util.List;

import app.settings.SettingsClickListener;
import app.settings.SettingsViewModel;

import strings.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;


public final class AppSettingsAct extends BaseActivity {
    /**
     * Holds a single mutable property reference on this class, built once in the static
     * initializer.
     */
    public static final KProperty[] PROPERTIES;
    public int selectedPosition;
    public MultiTypeAdapter adapter;
    public final ViewModelLazy viewModel;

    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(AppSettingsAct.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        properties[0] = property;
        PROPERTIES = properties;
    }

    /**
     * Returns whatever store.commit() yields, cast to Boolean and unboxed, so a null result throws
     * a NullPointerException here.
     */
    public static final boolean readFlag(PrefsStore store) {
        return (Boolean) store.commit();
    }

    @Override
    public final ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.c8, null, false);
        // Id of the child that is looked up next, reported if it is missing
        int i = R.id.ot;
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.ot);
        if (list != null) {
            i = R.id.rr;
            View innerView = ViewBindings.findChildViewById(view, R.id.rr);
            if (innerView != null) {
                InnerLayoutBinding inner = InnerLayoutBinding.bind(innerView);
                // Unlike the earlier lookups, i is set to th only after this lookup fails, which
                // still reports the same id.
                AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.th);
                if (title != null) {
                    return new SettingsBinding((ConstraintLayout) view, list, inner, title);
                }
                i = R.id.th;
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public final void setupContent() {
        // Reads the current value of settings once; startObservers is empty, so nothing in this
        // class rebuilds the adapter afterwards.
        MultiTypeAdapter adapter = new MultiTypeAdapter((List) ((SettingsViewModel) viewModel.getValue()).settings.getValue(), 3);
        adapter.listener = new ActionHandler(this, 1);
        this.adapter = adapter;
        ((SettingsBinding) getBinding()).list.setAdapter(this.adapter);
    }

    @Override
    public final void setupListeners() {
        final InnerLayoutBinding inner = ((SettingsBinding) getBinding()).inner;
        final AppCompatImageView icon = inner.startIcon;
        icon.setVisibility(View.VISIBLE);
        icon.setImageResource(R.drawable.ls);
        icon.setOnClickListener(new SettingsClickListener(this, 0));

        final AppCompatTextView titleView = inner.title;
        titleView.setTextAppearance(this, R.style.h6);
        titleView.setText(R.string.lc);
        SettingsBinding binding = (SettingsBinding) getBinding();
        SettingsClickListener titleListener = new SettingsClickListener(this, 1);
        binding.title.setOnClickListener(titleListener);
    }

    @Override
    public final void startObservers() {
    }

    /**
     * Sets the bar title to string mf; whichever of this and setupListeners runs last decides
     * whether the bar shows mf or lc.
     */
    @Override
    public final void initView() {
        ((SettingsBinding) getBinding()).inner.title.setText(this.getString(R.string.mf));
        SettingsBinding binding = (SettingsBinding) this.getBinding();
        // String n3 is used as a format resource, with the decoded value as its single argument.
        String text = getString(R.string.n3, StringDecoder.decode(""));
        binding.title.setText(text);
    }

    public AppSettingsAct() {
        // Per the ViewModelLazy constructor, lambda 21 produces the store, lambda 20 the factory
        // and lambda 10 the creation extras.
        final ViewModelFactoryLambda factoryPromise = new ViewModelFactoryLambda(this, 20);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new ViewModelFactoryLambda(this, 21),
                factoryPromise, new CreationExtrasLambda(this, 10));
    }
}
