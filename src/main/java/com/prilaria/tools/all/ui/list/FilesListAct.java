/*
 * Shows a document list screen. The constructor sets up a lazily created DocumentListViewModel.
 * initView asks AdManager to show an ad and copies an int filter and a boolean selection flag from
 * the launching intent onto that view model. setupContent places one DocumentListFragment in the
 * fragment container. setupListeners and startObservers do nothing here.
 */
package com.prilaria.tools.all.ui.list;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import app.ads.AdManager;
import app.anim.load.AnimateLoadActionListener;
import app.anim.load.CreationExtrasLambda;
import app.anim.load.ViewModelFactoryLambda;
import base.BaseActivity;
import app.coroutine.CoroutineContextHolder;
import app.docs.list.DocumentListFragment;
import app.docs.list.DocumentListViewModel;
import app.ui.binding.SideBarBinding;
import com.prilaria.tools.all.R;
import strings.StringDecoder;

import kotlin.jvm.internal.Reflection;

public final class FilesListAct extends BaseActivity {

    /**
     * ViewModelLazy builds the view model on the first getValue call, which happens in initView.
     * The lambdas passed after the class are, in order, the store producer, the factory producer
     * and the creation-extras producer.
     */
    public final ViewModelLazy viewModel;
    /**
     * Created once when the class loads, and shared by every instance of this activity.
     */
    public static final CoroutineContextHolder sharedHelper;

    static {
        StringDecoder.decode("");
        sharedHelper = new CoroutineContextHolder();
    }

    public FilesListAct() {
        ViewModelFactoryLambda factory = new ViewModelFactoryLambda(this, 24);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DocumentListViewModel.class),
                new ViewModelFactoryLambda(this, 25), factory,
                new CreationExtrasLambda(this, 12));
    }

    @Override
    public final ViewBinding createViewBinding() {
        // Inflated with a null parent, so the root view is not attached to anything at this point.
        return SideBarBinding.inflate(getLayoutInflater(), null);
    }

    @Override
    public final void initView() {
        AdManager shared = AdManager.shared;
        // trailing 56 is the mask of arguments left at their defaults
        AdManager.showAd(shared, this, StringDecoder.decode(""),
                new AnimateLoadActionListener(this, 5),
                0, null, null, 56);
        // Reading the lazy value here is what creates or fetches the view model for this activity.
        DocumentListViewModel listViewModel = (DocumentListViewModel) this.viewModel.getValue();
        Intent intent = getIntent();
        // With no intent, the view model keeps its current values. Each extra that is absent also
        // falls back to the value the view model already holds.
        if (intent != null) {
            listViewModel.filterType = intent.getIntExtra(StringDecoder.decode(""),
                    listViewModel.filterType);
            listViewModel.selectionMode = intent.getBooleanExtra(StringDecoder.decode(""),
                    listViewModel.selectionMode);
        }
    }

    @Override
    public final void setupContent() {
        DocumentListFragment fragment = new DocumentListFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A recreated activity gets its fragment back from the FragmentManager under this tag.
        // Checking the tag first stops a second list fragment from being stacked on it, and the
        // fragment made above is then dropped.
        if (fragmentManager.findFragmentByTag(DocumentListFragment.class.getName()) != null) return;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fragment_container, fragment, DocumentListFragment.class.getName());
        transaction.commit();
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void startObservers() {
    }
}
