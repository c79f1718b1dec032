/*
 * Provides either an activity's default ViewModel factory or its ViewModelStore through a
 * no-argument Kotlin function object, choosing by mode. invoke sends the even modes 0 to 28 to
 * defaultViewModelFactory, and the odd modes 1 to 27 and every value outside 0 to 28 to
 * viewModelStoreOf. Inside each helper, every branch makes the same call on the owner, so the mode
 * decides only which of the two objects comes back, never which activity it comes from. Both
 * objects are fetched from the owner on every call and nothing is kept in this object.
 */
package app.anim.load;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;




public final class ViewModelFactoryLambda extends Lambda implements Function0 {
    /**
     * Activity that both helpers read from; each call asks it again.
     */
    public final ComponentActivity owner;
    /**
     * Only whether it lies in 0 to 28 and whether it is even matter; for example, 30 is even but
     * falls to the default of invoke and yields the store.
     */
    public final int mode;

    public ViewModelFactoryLambda(ComponentActivity componentActivity, int mode) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.mode = mode;
        this.owner = componentActivity;
    }

    /**
     * Every branch and the default return the owner's default factory, so calling this directly
     * with an odd mode still gives the factory.
     */
    public final ViewModelProvider.Factory defaultViewModelFactory() {
        switch (mode) {
            case 0:
                return owner.getDefaultViewModelProviderFactory();
            case 2:
                return owner.getDefaultViewModelProviderFactory();
            case 4:
                return owner.getDefaultViewModelProviderFactory();
            case 6:
                return owner.getDefaultViewModelProviderFactory();
            case 8:
                return owner.getDefaultViewModelProviderFactory();
            case 10:
                return owner.getDefaultViewModelProviderFactory();
            case 12:
                return owner.getDefaultViewModelProviderFactory();
            case 14:
                return owner.getDefaultViewModelProviderFactory();
            case 16:
                return owner.getDefaultViewModelProviderFactory();
            case 18:
                return owner.getDefaultViewModelProviderFactory();
            case 20:
                return owner.getDefaultViewModelProviderFactory();
            case 22:
                return owner.getDefaultViewModelProviderFactory();
            case 24:
                return owner.getDefaultViewModelProviderFactory();
            case 26:
                return owner.getDefaultViewModelProviderFactory();
            default:
                return owner.getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Like the factory helper, every branch returns the same store, so calling this directly with
     * an even mode still gives the store.
     */
    public final ViewModelStore viewModelStoreOf() {
        switch (mode) {
            case 1:
                return owner.getViewModelStore();
            case 3:
                return owner.getViewModelStore();
            case 5:
                return owner.getViewModelStore();
            case 7:
                return owner.getViewModelStore();
            case 9:
                return owner.getViewModelStore();
            case 11:
                return owner.getViewModelStore();
            case 13:
                return owner.getViewModelStore();
            case 15:
                return owner.getViewModelStore();
            case 17:
                return owner.getViewModelStore();
            case 19:
                return owner.getViewModelStore();
            case 21:
                return owner.getViewModelStore();
            case 23:
                return owner.getViewModelStore();
            case 25:
                return owner.getViewModelStore();
            case 27:
                return owner.getViewModelStore();
            default:
                return owner.getViewModelStore();
        }
    }

    // Even modes give the factory, odd modes the store
    @Override
    public final Object invoke() {
        // Example: mode 7 matches case 7 and returns the store, mode 28 returns the factory, and
        // mode 29 or -1 reaches the default and returns the store.
        switch (mode) {
            case 0:
                return defaultViewModelFactory();
            case 1:
                return viewModelStoreOf();
            case 2:
                return defaultViewModelFactory();
            case 3:
                return viewModelStoreOf();
            case 4:
                return defaultViewModelFactory();
            case 5:
                return viewModelStoreOf();
            case 6:
                return defaultViewModelFactory();
            case 7:
                return viewModelStoreOf();
            case 8:
                return defaultViewModelFactory();
            case 9:
                return viewModelStoreOf();
            case 10:
                return defaultViewModelFactory();
            case 11:
                return viewModelStoreOf();
            case 12:
                return defaultViewModelFactory();
            case 13:
                return viewModelStoreOf();
            case 14:
                return defaultViewModelFactory();
            case 15:
                return viewModelStoreOf();
            case 16:
                return defaultViewModelFactory();
            case 17:
                return viewModelStoreOf();
            case 18:
                return defaultViewModelFactory();
            case 19:
                return viewModelStoreOf();
            case 20:
                return defaultViewModelFactory();
            case 21:
                return viewModelStoreOf();
            case 22:
                return defaultViewModelFactory();
            case 23:
                return viewModelStoreOf();
            case 24:
                return defaultViewModelFactory();
            case 25:
                return viewModelStoreOf();
            case 26:
                return defaultViewModelFactory();
            case 27:
                return viewModelStoreOf();
            case 28:
                return defaultViewModelFactory();
            // Values outside 0 to 28, even ones such as 30 or -2, end here and give the
            // ViewModelStore.
            default:
                return viewModelStoreOf();
        }
    }
}
