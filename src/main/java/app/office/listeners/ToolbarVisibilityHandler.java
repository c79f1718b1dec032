/*
 * Flow collector for the office activity, picked by type. Type 0 takes file items: for a non-null
 * item with a path it shows a loading dialog that will run FileOpenTask, restarts the auto-close
 * timeout, and loads an ad whose end also shows the dialog. Any other type takes booleans and
 * animates the top and bottom bars in or out.
 */
package app.office.listeners;

import android.text.TextUtils;

import com.prilaria.tools.all.ui.func.office.OfficeAct;
import com.prilaria.tools.all.ui.views.bottom.MultiBottomBar;

import app.ads.AdManager;
import binding.MainBinding;
import app.browser.DeferredAction2;
import app.dialog.LoadingDialog;
import app.files.FileItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import strings.StringDecoder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.trash.ViewUtils;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.JobKt;

public final class ToolbarVisibilityHandler implements FlowCollector {
    public final int type;
    public final OfficeAct activity;

    public ToolbarVisibilityHandler(OfficeAct officeAct, int type) {
        this.type = type;
        this.activity = officeAct;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // intValue serves both as the DeferredAction2 selector and as the non-zero result in the
        // bottom-bar mode test.
        int intValue = 1;
        Unit unit = Unit.INSTANCE;

        final OfficeAct officeAct = activity;
        switch (type) {
            case 0:
                FileItem fileItem = (FileItem) obj;
                // A null item or an empty path does nothing and returns Unit without touching the
                // screen.
                if (fileItem != null && !TextUtils.isEmpty(fileItem.path)) {
                    FileOpenTask fileOpenTask = new FileOpenTask(fileItem, officeAct, fileItem);
                    int mode = OfficeAct.defaultMode;
                    officeAct.getClass();
                    LoadingDialog loadingDialog = new LoadingDialog();
                    // The task is handed to DeferredAction2 as the dialog's onShown hook rather
                    // than run here.
                    loadingDialog.onShown = new DeferredAction2(intValue, officeAct, fileOpenTask);
                    loadingDialog.reportAndShow(officeAct.getSupportFragmentManager(), StringDecoder.decode(""));
                    // Stored so AutoCloseCoroutine and OfficeLoadCallback type 1 can later call
                    // showOnce on this same dialog.
                    officeAct.bottomState = loadingDialog;
                    // Restart the timeout that closes the loading dialog
                    Job job = officeAct.pendingJob;
                    if (job != null) {
                        JobKt.cancel(job, null);
                    }
                    officeAct.pendingJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(officeAct), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AutoCloseCoroutine(officeAct, null));
                    OfficeLoadCallback officeLoadCallback = new OfficeLoadCallback(officeAct, 1);
                    // OfficeLoadCallback type 1 shows the dialog once on result or failure, so it
                    // races the timeout to be the first to call showOnce.
                    AdManager.loadAdWithDefaults(AdManager.shared, officeAct, StringDecoder.decode(""), officeLoadCallback, officeAct.getViewModel().paramsWithRange(), 16);
                }
                return unit;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                if (booleanValue) {
                    ViewUtils.showWithAnimation(((MainBinding) officeAct.getBinding()).topBar, officeAct.showAnim);
                    MultiBottomBar multiBottomBar = ((MainBinding) officeAct.getBinding()).bottomBar;
                    // The bottom bar only comes back while it is in edit or navigate mode
                    if ((!multiBottomBar.editMode && !multiBottomBar.navigateMode ? 0 : intValue) != 0) {
                        ViewUtils.showWithAnimation(((MainBinding) officeAct.getBinding()).bottomBar, officeAct.slideInAnim);
                    }
                } else {
                    ViewUtils.hideWithAnimation(((MainBinding) officeAct.getBinding()).topBar, officeAct.hideAnim);
                    // Hiding always removes both bars, whatever mode the bottom bar is in.
                    ViewUtils.hideWithAnimation(((MainBinding) officeAct.getBinding()).bottomBar, officeAct.slideOutAnim);
                }
                return unit;
        }
    }
}
