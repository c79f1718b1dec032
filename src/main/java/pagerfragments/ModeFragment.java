/*
 * Shows a TabbedFragment opened on the RECENT tab inside a SideBarBinding layout and logs one
 * analytics event from loadData, leaving the other hooks empty.
 */
package pagerfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.prilaria.tools.all.R;

import app.ui.binding.SideBarBinding;

import strings.StringDecoder;

import app.tabs.TabbedFragment;

import base.ListOwner;

import analytics.AnalyticsLogger;

import tabs.MainTab;
import androidx.viewbinding.ViewBinding;

public final class ModeFragment extends ListOwner<SideBarBinding> {

    @Override // base.ListOwner
    public final void setupContent() {
    }

    @Override // base.ListOwner
    public final void initViews() {
        TabbedFragment mainChildFragment = new TabbedFragment();
        Bundle bundle = new Bundle();
        String string = StringDecoder.decode("");
        // The tab is passed as the ordinal of MainTab.RECENT under a StringDecoder key, so the
        // number depends on the declaration order of MainTab.
        bundle.putInt(string, MainTab.RECENT.ordinal());
        mainChildFragment.setArguments(bundle);
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
        // Using the class name as the tag lets the child be found again with findFragmentByTag.
        fragmentTransaction.add(R.id.fragment_container, mainChildFragment, TabbedFragment.class.getName());
        // Commits even after the host's state is saved, in which case the addition can be lost
        // when that state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override // base.ListOwner
    public final void startObservers() {
    }

    @Override // base.ListOwner
    public final void loadData() {
        String string = StringDecoder.decode("");
        AnalyticsLogger.log(string, null, null, 14);
    }

    @Override // base.ListOwner
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return SideBarBinding.inflate(layoutInflater, viewGroup);
    }

    @Override // base.ListOwner
    public final void initListeners() {
    }
}
