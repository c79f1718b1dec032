/*
 * Ad load listener for the document list fragment, with the action code given at construction
 * choosing what happens. On a result, action 0 shows the loading dialog once, action 1 launches
 * ShowBannerAdJob, and any other code launches ShowNativeAdJob. Both jobs are held until the
 * fragment is resumed. On failure, action 0 also shows the dialog, action 2 hides the ad slot
 * container, and other codes do nothing.
 */
package app.docs.list;

import app.dialog.LoadingDialog;
import app.trash.ViewUtils;
import androidx.lifecycle.LifecycleOwnerKt;

public final class TrashBinCallback extends app.ads.AdLoadListener {

    public final int action;
    public final DocumentListFragment fragment;

    public TrashBinCallback(DocumentListFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean z, boolean z2, String str) {
        DocumentListFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                // The dialog may be null, so both callbacks check it before calling showOnce.
                LoadingDialog loadingDialog = fragment.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.showOnce();
                    return;
                }
                return;
            case 1:
                int tab = DocumentListFragment.defaultTab;
                // launchWhenResumed holds the job until the fragment's lifecycle reaches RESUMED,
                // so a result that arrives while the fragment is paused is acted on only after it
                // returns.
                LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenResumed(new ShowBannerAdJob(fragment, null));
                return;
            default:
                int tab2 = DocumentListFragment.defaultTab;
                LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenResumed(new ShowNativeAdJob(fragment, null));
                return;
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        DocumentListFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                LoadingDialog loadingDialog = fragment.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.showOnce();
                    return;
                }
                return;
            case 2:
                // Only action 2 reacts to a failure by hiding the ad slot, so the slot is not left
                // showing without an ad.
                ViewUtils.hide(DocumentListFragment.listBinding(fragment).adSlot.container);
                return;
            default:
                return;
        }
    }
}
