/*
 * Opens a PDF-split page selection screen for the FileItem passed in the intent. The layout is
 * bound by hand: each required child view is looked up in order, and a missing one raises an
 * exception naming its resource id. The FileItem goes into SplitViewModel.state, and
 * startObservers launches LoadPagesCoroutine in the lifecycle scope. initView logs an analytics
 * event and sets up the header's back icon, title and action icon. The back icon, action icon and
 * bottom button each get a SplitClickListener variant.
 */
package com.prilaria.tools.all.ui.func.pdf.split;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsLogger;

import base.BaseActivity;

import com.prilaria.tools.all.R;

import app.ui.binding.InnerLayoutBinding;
import databinding.SplitSelectBinding;

import app.files.FileItem;

import app.split.LoadPagesCoroutine;
import app.split.SplitClickListener;
import app.split.SplitViewModel;

import strings.StringDecoder;

import ui.thumbnail.ThumbnailAdapter;

import app.anim.load.CreationExtrasLambda;
import app.anim.load.ViewModelFactoryLambda;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SplitSelectAct extends BaseActivity {

    public final ViewModelLazy viewModelDelegate;
    public static final int REQUEST_CODE_NONE = 0;
    public ThumbnailAdapter pageAdapter;

    public SplitSelectAct() {
        final ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, 8);
        final ViewModelFactoryLambda storeProducer = new ViewModelFactoryLambda(this, 9);
        final CreationExtrasLambda extrasProducer = new CreationExtrasLambda(this, 4);
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SplitViewModel.class), storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final ViewBinding createViewBinding() {
        // Inflated without a parent, and the inflated view becomes the binding's root, which must
        // be a ConstraintLayout for the cast on return.
        final View inflate = this.getLayoutInflater().inflate(R.layout.aa, null, false);
        // missingId always holds the id currently being looked up, so when a lookup returns null
        // the exception below names that view. For example, if the RecyclerView is absent,
        // missingId is R.id.ou when the check fails.
        int missingId = R.id.cv;
        final AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.cv);
        if (button != null) {
            missingId = R.id.ou;
            final RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.ou);
            if (rv != null) {
                missingId = R.id.rr;
                final View innerRoot = ViewBindings.findChildViewById(inflate, R.id.rr);
                if (innerRoot != null) {
                    // Tracks the inner layout's lookups the same way, separately from missingId,
                    // because those children are searched under innerRoot, not the outer view.
                    int innerMissingId = R.id.cd;
                    // The R.id.cd button and the R.id.dt layout are only checked for presence.
                    // Neither is passed into the binding.
                    if ((AppCompatButton) ViewBindings.findChildViewById(innerRoot, R.id.cd) != null) {
                        innerMissingId = R.id.dt;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(innerRoot, R.id.dt) != null) {
                            innerMissingId = R.id.dx;
                            final ConstraintLayout linearLayout = (ConstraintLayout) ViewBindings.findChildViewById(innerRoot, R.id.dx);
                            if (linearLayout != null) {
                                innerMissingId = R.id.g7;
                                final AppCompatEditText editText = (AppCompatEditText) ViewBindings.findChildViewById(innerRoot, R.id.g7);
                                if (editText != null) {
                                    innerMissingId = R.id.ic;
                                    final AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(innerRoot, R.id.ic);
                                    if (imageView != null) {
                                        innerMissingId = R.id.ii;
                                        final AppCompatImageView imageView2 = (AppCompatImageView) ViewBindings.findChildViewById(innerRoot, R.id.ii);
                                        if (imageView2 != null) {
                                            innerMissingId = R.id.j1;
                                            final AppCompatImageView imageView3 = (AppCompatImageView) ViewBindings.findChildViewById(innerRoot, R.id.j1);
                                            if (imageView3 != null) {
                                                innerMissingId = R.id.j2;
                                                final AppCompatImageView imageView4 = (AppCompatImageView) ViewBindings.findChildViewById(innerRoot, R.id.j2);
                                                if (imageView4 != null) {
                                                    innerMissingId = R.id.j3;
                                                    final AppCompatImageView imageView5 = (AppCompatImageView) ViewBindings.findChildViewById(innerRoot, R.id.j3);
                                                    if (imageView5 != null) {
                                                        innerMissingId = R.id.j4;
                                                        final AppCompatImageView imageView6 = (AppCompatImageView) ViewBindings.findChildViewById(innerRoot, R.id.j4);
                                                        if (imageView6 != null) {
                                                            innerMissingId = R.id.ta;
                                                            final AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(innerRoot, R.id.ta);
                                                            if (textView != null) {
                                                                // Reached only when all thirteen lookups succeed.
                                                                // innerRoot is cast to ConstraintLayout here, so
                                                                // that view must be one.
                                                                return new SplitSelectBinding((ConstraintLayout) inflate, button, rv, new InnerLayoutBinding((ConstraintLayout) innerRoot, linearLayout, editText, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, textView, 1));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached when innerRoot exists but one of its children does not. The name is
                    // resolved through innerRoot's resources using innerMissingId.
                    throw new NullPointerException(StringDecoder.decode("").concat(innerRoot.getResources().getResourceName(innerMissingId)));
                }
            }
        }
        // Reached when the button, the RecyclerView or innerRoot is missing.
        throw new NullPointerException(StringDecoder.decode("").concat(inflate.getResources().getResourceName(missingId)));
    }

    public final SplitViewModel getViewModel() {
        return (SplitViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void setupContent() {
        final SplitViewModel viewModel = this.getViewModel();
        // The cast requires the extra to be a FileItem when present. A missing extra leaves state
        // as the view model already holds it.
        final FileItem parcelableExtra = (FileItem) this.getIntent().getParcelableExtra(StringDecoder.decode(""));
        if (parcelableExtra != null) {
            viewModel.state.setValue(parcelableExtra);
        }
    }

    @Override
    public final void setupListeners() {
        final SplitSelectBinding splitSelectBinding = (SplitSelectBinding) this.getBinding();
        splitSelectBinding.button.setOnClickListener(new SplitClickListener(this, 2));
    }

    @Override
    public final void startObservers() {
        // The page loader runs in the lifecycle scope, so destroying the activity cancels it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPagesCoroutine(this, null));
    }

    @Override
    public final void initView() {
        // The result is discarded. The call only makes the lazy view model get created at this
        // point.
        this.getViewModel();
        // No category and no parameters, the same argument shape as the empty-literal branch in
        // MergeAnimateAct.initView.
        AnalyticsLogger.logEvent(StringDecoder.decode(""), null, null, 14);
        final InnerLayoutBinding innerLayout = ((SplitSelectBinding) this.getBinding()).innerLayout;
        final AppCompatImageView backIcon = innerLayout.backIcon;
        backIcon.setImageResource(R.drawable.ls);
        backIcon.setVisibility(View.VISIBLE);
        // Variants 0 and 1 of SplitClickListener serve the back icon and the action icon. Variant
        // 2 is on the bottom button from setupListeners.
        backIcon.setOnClickListener(new SplitClickListener(this, 0));
        innerLayout.title.setText(R.string.ln);
        final AppCompatImageView actionIcon = innerLayout.actionIcon;
        actionIcon.setImageResource(R.drawable.n3);
        actionIcon.setVisibility(View.VISIBLE);
        actionIcon.setOnClickListener(new SplitClickListener(this, 1));
    }

}
