package childfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.SideBarBinding;
import base.ListOwner;
import modes.PageMode;
import strings.StringDecoder;
import androidx.viewbinding.ViewBinding;

public final class ChildFragment extends ListOwner<SideBarBinding> {
    public PageMode mode = PageMode.DEFAULT;

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return SideBarBinding.inflate(inflater, container);
    }

    @Override
    public final void initViews() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.mode = PageMode.values()[arguments.getInt(StringDecoder.decode(""), PageMode.DEFAULT.ordinal())];
        }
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
