/*
 * Ad-load callback for the office activity: type 0 starts TrackPageViewJob once the activity is
 * resumed, while type 1, used by ToolbarVisibilityHandler, shows the pending loading dialog once
 * the load ends.
 */
package app.office.listeners;

import com.prilaria.tools.all.ui.func.office.OfficeAct;

import app.dialog.LoadingDialog;
import app.ads.AdLoadListener;
import androidx.lifecycle.LifecycleOwnerKt;

public final class OfficeLoadCallback extends AdLoadListener {
    public final int type;
    public final OfficeAct activity;

    public OfficeLoadCallback(OfficeAct officeAct, int type) {
        super();
        this.type = type;
        this.activity = officeAct;
    }

    @Override
    public final void onResult(boolean z, boolean z2, String str) {
        int type = this.type;
        OfficeAct officeAct = this.activity;

        switch (type) {
            case 0: {
                officeAct.getClass();
                LifecycleOwnerKt.getLifecycleScope(officeAct).launchWhenResumed(new TrackPageViewJob(officeAct, null));
                break;
            }
            // Any non-zero type lands here on a result; a null dialog means none is pending.
            default: {
                LoadingDialog loadingDialog = officeAct.bottomState;
                if (loadingDialog != null) {
                    loadingDialog.showOnce();
                }
                break;
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        int type = this.type;
        OfficeAct officeAct = this.activity;

        // Failures matter only for type 1, which shows the dialog just as a result would; type 0
        // ignores them.
        switch (type) {
            case 1: {
                LoadingDialog loadingDialog = officeAct.bottomState;
                if (loadingDialog != null) {
                    loadingDialog.showOnce();
                }
                break;
            }
        }
    }
}
