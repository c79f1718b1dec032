/*
 * Dispatches one of seven deferred UI actions chosen by kind and casts target and argument to the
 * types that branch expects. The actions are: a picker in the list fragment, delayed open or load
 * jobs in the office and PDF activities, leaving PDF edit mode, deleting selected items in the
 * trash screen, a three-button dialog in search, and a delete dialog in the document list. kind
 * and the pair of objects must agree, or the first cast fails with ClassCastException. Coroutine
 * branches launch in the activity's lifecycle scope, so they are cancelled when that lifecycle is
 * destroyed.
 */
package app.browser;

import app.dialog.TitledConfirmDialog;
import app.docs.list.DocumentListFragment;
import app.files.FileItem;
import app.office.dialogs.ListActionRunner;
import app.office.dialogs.SearchFragment;
import app.office.listeners.DelayedOpenCoroutine;
import app.pdf.loader.DelayedActionCoroutine;
import app.pdf.loader.ViewStateCoroutine;
import app.trash.work.DeleteSelectedCoroutine;
import app.trashbin.ui.ThreeButtonDialog;
import app.ui.binding.DocumentViewerBinding;
import com.prilaria.tools.all.ui.func.office.OfficeAct;
import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;
import com.prilaria.tools.all.ui.func.trash.TrashAct;
import companion.ActivityCompanion;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class DeferredAction2 implements Function0 {
    /**
     * Branch selector from 0 to 5; any other value takes the document-list delete branch.
     */
    public final int kind;
    /**
     * Receiver of the action; its runtime type must match kind.
     */
    public final Object target;
    /**
     * Payload for the branch: a FileItem, a callback, a dialog or a list, depending on kind.
     */
    public final Object argument;

    public DeferredAction2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        Object argument = this.argument;
        switch (kind) {
            case 0: {
                BaseListFragment fragment = (BaseListFragment) target;
                // The single item is wrapped in a mutable list, the same shape showPicker gets for
                // a multi-item selection.
                ArrayList<FileItem> items = CollectionsKt.arrayListOf(new FileItem[]{(FileItem) argument});
                int mode = BaseListFragment.DEFAULT_MODE;
                fragment.showPicker(items);
                return result;
            }
            case 1: {
                OfficeAct activity = (OfficeAct) target;
                Function0 callback = (Function0) argument;
                Job previousJob = activity.pendingJob;
                if (previousJob != null) {
                    // The job already held in pendingJob, if any, is cancelled before the new
                    // coroutine is launched; this branch does not store the new job itself.
                    JobKt.cancel(previousJob, null);
                }
                BuildersKt.launch(
                        LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new DelayedOpenCoroutine(activity, callback, null));
                return result;
            }
            // Same pattern as kind 1, with the PDF activity's loadJob and a
            // DelayedActionCoroutine.
            case 2: {
                PDFAct activity = (PDFAct) target;
                Function0 callback = (Function0) argument;
                Job previousJob = activity.loadJob;
                if (previousJob != null) {
                    JobKt.cancel(previousJob, null);
                }
                BuildersKt.launch(
                        LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new DelayedActionCoroutine(activity, callback, null));
                return result;
            }
            case 3: {
                PDFAct activity = (PDFAct) target;
                TitledConfirmDialog dialog = (TitledConfirmDialog) argument;
                DocumentViewerBinding viewBinding = (DocumentViewerBinding) activity.getBinding();
                // Edit mode on the bottom bar is exited synchronously, before ViewStateCoroutine
                // is launched.
                viewBinding.bottomBar.exitEditMode();
                BuildersKt.launch(
                        LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new ViewStateCoroutine(activity, null));
                return result;
            }
            case 4: {
                TrashAct activity = (TrashAct) target;
                List<FileItem> items = (List<FileItem>) argument;
                ActivityCompanion config = TrashAct.Companion;
                // The list of items goes directly to DeleteSelectedCoroutine in the trash
                // activity's lifecycle scope.
                BuildersKt.launch(
                        LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new DeleteSelectedCoroutine(activity, items, null));
                return result;
            }
            case 5: {
                SearchFragment fragment = (SearchFragment) target;
                FileItem item = (FileItem) argument;
                List<FileItem> items = CollectionsKt.listOf(item);
                Object config = SearchFragment.nullAdSlot;
                fragment.getClass();
                ThreeButtonDialog dialog = new ThreeButtonDialog();
                // Both dialog buttons get a ListActionRunner over the same one-item list: kind 0
                // for confirm and kind 1 for cancel.
                dialog.onConfirm = new ListActionRunner(fragment, items, 0);
                dialog.onCancel = new ListActionRunner(fragment, items, 1);
                dialog.show(fragment.getParentFragmentManager());
                return result;
            }
            // Deletion in the document list for one item, wrapped in a mutable list as in kind 0.
            default: {
                DocumentListFragment fragment = (DocumentListFragment) target;
                FileItem item = (FileItem) argument;
                ArrayList<FileItem> items = CollectionsKt.arrayListOf(new FileItem[]{item});
                int tabIndex = DocumentListFragment.defaultTab;
                fragment.showDeleteDialog(items);
                return result;
            }
        }
    }
}
