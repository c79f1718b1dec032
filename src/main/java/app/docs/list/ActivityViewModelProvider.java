/*
 * Hands a fragment's host activity to the view model machinery on demand. With $r8$classId 0,
 * invoke returns that activity's ViewModelStore. With any other id it returns the activity's
 * default ViewModelProvider.Factory. DocumentListFragment creates one of each for
 * createViewModelLazy, so its view model lives in the activity's store.
 */
package app.docs.list;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import strings.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
        // requireActivity throws IllegalStateException while the fragment is detached, so the lazy
        // view model must first be read while it is attached.
        switch (this.$r8$classId) {
            case 0:
                ViewModelStore viewModelStore = this.$this_activityViewModels.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, StringDecoder.decode(""));
                return viewModelStore;
            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, StringDecoder.decode(""));
                return defaultViewModelProviderFactory;
        }
    }
}
