/*
 * Screen that inflates the SideBarBinding layout and places a single CacheFragment in its
 * fragment_container. Of the ListOwner hooks, only initViews does any work; the others are empty.
 */
package app.main;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.prilaria.tools.all.R;
import app.docs.list.ActivityViewModelProvider;

import app.browser.ViewModelExtrasProvider;
import app.ui.binding.SideBarBinding;

import base.ListOwner;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Reflection;



public final class HomeFragment extends ListOwner<SideBarBinding> {

    public HomeFragment() {
        // Creates a view-model lazy for CacheViewModel through createViewModelLazy.
        // ActivityViewModelProvider 0 and 1 are passed as the store and factory producers, and
        // ViewModelExtrasProvider 8 supplies the creation extras.
        FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CacheViewModel.class),
                new ActivityViewModelProvider(this, 0), new ViewModelExtrasProvider(this, 8),
                new ActivityViewModelProvider(this, 1));
    }

    @Override
    public final void initViews() {

        CacheFragment sideBarFragment = new CacheFragment();
        FragmentManager mFragmentManager = getChildFragmentManager();
        // The child is tagged with CacheFragment's class name. If a fragment with that tag already
        // exists, for example one restored by the fragment manager, nothing is added. This
        // prevents stacking a second copy, and the instance created above is simply dropped.
        if (mFragmentManager.findFragmentByTag(CacheFragment.class.getName()) != null) return;
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, sideBarFragment, CacheFragment.class.getName());
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        SideBarBinding sideBarBinding = SideBarBinding.inflate(inflater, container);
        return sideBarBinding;
    }

    @Override
    public final void setupContent() {


    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void startObservers() {
    }

}
