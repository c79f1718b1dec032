package app.docs.list;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import bi.Function0;

import ci.Lambda;

import strings.StringDecoder;

public final class ActivityViewModelProvider extends Lambda implements Function0 {
    public final int $r8$classId;
    public final Fragment $this_activityViewModels;

    public ActivityViewModelProvider(Fragment $receiver, int classId) {
        super(0);
        this.$r8$classId = classId;
        this.$this_activityViewModels = $receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                ViewModelStore viewModelStore = this.$this_activityViewModels.requireActivity().getViewModelStore();
                ci.j_2.r(viewModelStore, StringDecoder.decode(""));
                return viewModelStore;
            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
                ci.j_2.r(defaultViewModelProviderFactory, StringDecoder.decode(""));
                return defaultViewModelProviderFactory;
        }
    }
}
