package app.main;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.r1_2;

import app.browser.ViewModelExtrasProvider;
import app.ui.binding.SideBarBinding;

import base.ListOwner;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Reflection;



public final class HomeFragment extends ListOwner<SideBarBinding> {

    public HomeFragment() {
        FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CacheViewModel.class),
                new r1_2(this, 17), new ViewModelExtrasProvider(this, 8),
                new r1_2(this, 18));
    }

    @Override
    public final void setupViews() {

        CacheFragment sideBarFragment = new CacheFragment();
        FragmentManager mFragmentManager = getChildFragmentManager();
        BackStackRecord fragmentTransaction = new BackStackRecord(mFragmentManager);
        fragmentTransaction.add(sideBarFragment, CacheFragment.class.getName());
        fragmentTransaction.f();
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        SideBarBinding sideBarBinding = SideBarBinding.inflate(inflater, container);
        return sideBarBinding;
    }

    @Override
    public final void initData() {


    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initObservers() {
    }

    @Override
    public final void loadData() {
    }

}
