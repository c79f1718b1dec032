/*
 * Ad-load listener that sends its result and failure callbacks to a screen chosen by kind: 0 is a
 * BaseListFragment's loading dialog, 1 a NetworkFragment, 2 the trash activity and 3 a
 * SearchFragment's ad dialog. On a result, kinds 0 and 3 show their dialog once, while kinds 1 and
 * 2 launch a coroutine that waits until the screen is resumed. On failure, kinds 0 and 3 also show
 * their dialog, kind 1 hides its status text and kind 2 does nothing.
 */
package app.browser;

import android.view.View;
import app.dialog.LoadingDialog;
import app.dialog.NetworkFragment;
import app.dialog.ShowAdCoroutine;
import app.office.dialogs.SearchFragment;
import app.trash.work.ShowBannerCoroutine;
import app.ui.binding.NetworkBinding;
import com.prilaria.tools.all.ui.func.trash.TrashAct;
import companion.ActivityCompanion;
import app.ads.AdLoadListener;
import androidx.lifecycle.LifecycleOwnerKt;

public final class TaskCallback extends AdLoadListener {
    public final int kind;
    /**
     * Screen object the callbacks act on; its runtime type must match kind, or the cast in either
     * callback fails.
     */
    public final Object target;

    public TaskCallback(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * The outcome depends only on kind, not on the arguments passed in.
     */
    @Override
    public final void onResult(boolean exitCode, boolean timedOut, String message) {
        int kindSnapshot = kind;
        switch (kindSnapshot) {
            case 0: {
                BaseListFragment fragment = (BaseListFragment) target;
                LoadingDialog dialog = fragment.dialog;
                // A dialog that has not been created leaves the result without any visible effect.
                if (dialog != null) {
                    dialog.showOnce();
                }
                break;
            }
            case 1: {
                NetworkFragment fragment = (NetworkFragment) target;
                int arg = NetworkFragment.defaultArg;
                fragment.getClass();
                ShowAdCoroutine showAd = new ShowAdCoroutine(fragment, null);
                // launchWhenResumed holds the coroutine until the fragment's lifecycle is at least
                // RESUMED and pauses it whenever the lifecycle drops below that state.
                LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenResumed(showAd);
                break;
            }
            case 2: {
                TrashAct activity = (TrashAct) target;
                ActivityCompanion config = TrashAct.Companion;
                activity.getClass();
                ShowBannerCoroutine showBanner = new ShowBannerCoroutine(activity, null);
                LifecycleOwnerKt.getLifecycleScope(activity).launchWhenResumed(showBanner);
                break;
            }
            // Any kind other than 0 to 2 is treated as a SearchFragment here.
            default: {
                SearchFragment fragment = (SearchFragment) target;
                LoadingDialog dialog = fragment.adDialog;
                if (dialog != null) {
                    dialog.showOnce();
                }
                break;
            }
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        int kindSnapshot = kind;
        switch (kindSnapshot) {
            case 0: {
                BaseListFragment fragment = (BaseListFragment) target;
                LoadingDialog dialog = fragment.dialog;
                if (dialog != null) {
                    dialog.showOnce();
                }
                break;
            }
            case 1: {
                NetworkFragment fragment = (NetworkFragment) target;
                NetworkBinding binding = fragment.getBinding();
                // GONE removes the status text from the layout as well as hiding it.
                binding.statusPanel.statusText.setVisibility(View.GONE);
                break;
            }
            case 3: {
                SearchFragment fragment = (SearchFragment) target;
                LoadingDialog dialog = fragment.adDialog;
                if (dialog != null) {
                    dialog.showOnce();
                }
                break;
            }
        }
    }
}
