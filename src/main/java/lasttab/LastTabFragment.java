package lasttab;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.SideBarBinding;
import base.ListOwner;
import androidx.viewbinding.ViewBinding;

public final class LastTabFragment extends ListOwner<SideBarBinding> {
    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return SideBarBinding.inflate(inflater, container);
    }

    @Override
    public final void initViews() {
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
