package pagerfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import app.ui.binding.SideBarBinding;

import decoding.StringDecoder;

import childfragments.ChildFragment;

import basefragments.ListOwner;

import analytics.AnalyticsLogger;

import modes.PageMode;
import androidx.viewbinding.ViewBinding;

public final class ModeFragment extends ListOwner<SideBarBinding> {

    @Override // basefragments.ListOwner
    public final void onStartLoading() {
    }

    @Override // basefragments.ListOwner
    public final void showChildFragment() {
        ChildFragment mainChildFragment = new ChildFragment();
        Bundle bundle = new Bundle();
        String string = StringDecoder.decode("");
        bundle.putInt(string, PageMode.SELECTED.ordinal());
        mainChildFragment.setArguments(bundle);
        FragmentManager childFragmentManager = getChildFragmentManager();
        BackStackRecord fragmentTransaction = new BackStackRecord(childFragmentManager);
        fragmentTransaction.add(mainChildFragment, ChildFragment.class.getName());
        fragmentTransaction.f();
    }

    @Override // basefragments.ListOwner
    public final void onStopLoading() {
    }

    @Override // basefragments.ListOwner
    public final void showAlert() {
        String string = StringDecoder.decode("");
        AnalyticsLogger.log(string, null, null, 14);
    }

    @Override // basefragments.ListOwner
    public final ViewBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return SideBarBinding.inflate(layoutInflater, viewGroup);
    }

    @Override // basefragments.ListOwner
    public final void initListeners() {
    }
}
