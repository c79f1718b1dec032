/*
 * Click handler shared by several controls of the document list fragment, with the action code
 * choosing the behaviour. Action 0 runs the fragment's back handling, and action 1 sets the view
 * model's state flag to true. Action 2 opens a PickerDialog preset to the shared sortOrder. Action
 * 3 opens the delete dialog for the adapter's selected items, and any other code shares those
 * items. Actions 3 and above act only when the state flag is true and at least one item is
 * selected; otherwise they show a toast instead.
 */
package app.docs.list;

import app.filelist2.FolderState;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.context.AppContext;
import com.prilaria.tools.all.R;
import app.remoteconfig.DispatchFunction;
import filelist.FileListViewModel;
import app.files.FileItem;
import app.permission.StoragePermissions;
import app.picker.PickerDialog;
import strings.StringDecoder;
import app.trash.ViewUtils;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import navigation.ActivityLauncher;

public final class TrashClickListener implements View.OnClickListener {

    public final int action;
    public final DocumentListFragment fragment;

    public TrashClickListener(DocumentListFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Default toast message. Action 3 switches it to R.string.ml only when files are selected
        // but storage permission is not granted.
        int messageRes = R.string.mp;
        DocumentListFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                int tab = DocumentListFragment.defaultTab;
                fragment.handleBack();
                return;
            case 1:
                int tab2 = DocumentListFragment.defaultTab;
                fragment.getViewModel().state.setValue(Boolean.TRUE);
                return;
            case 2:
                int tab3 = DocumentListFragment.defaultTab;
                PickerDialog dialog = new PickerDialog();
                // Preset from the shared file list view model; the picker's choice is delivered to
                // a DispatchFunction bound to the fragment.
                dialog.initialSelection = AppContext.getFileListViewModel().sortOrder;
                dialog.onSelected = new DispatchFunction(fragment, 13);
                dialog.show(fragment.getParentFragmentManager());
                return;
            case 3:
                int tab4 = DocumentListFragment.defaultTab;
                // Trace for action 3: flag false gives toast mp; flag true with an empty selection
                // also gives mp; a selection without permission gives ml; a selection with
                // permission opens the delete dialog and shows no toast.
                if (((Boolean) fragment.getViewModel().state.getValue()).booleanValue()) {
                    FolderState folderState = fragment.adapter;
                    // The adapter is a late-initialised property, so a click that arrives before
                    // it is set throws UninitializedPropertyAccessException.
                    if (folderState == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                        throw null;
                    }
                    ArrayList files = folderState.selectedItems;
                    if (!files.isEmpty()) {
                        FragmentActivity requireActivity = fragment.requireActivity();
                        if (StoragePermissions.isGranted(requireActivity)) {
                            // The adapter is read again, and the delete dialog receives its
                            // current selectedItems list rather than a snapshot.
                            FolderState folderState2 = fragment.adapter;
                            if (folderState2 != null) {
                                fragment.showDeleteDialog(folderState2.selectedItems);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                                throw null;
                            }
                        } else {
                            messageRes = R.string.ml;
                        }
                    }
                }
                ViewUtils.showToast(messageRes);
                return;
            default:
                int tab5 = DocumentListFragment.defaultTab;
                // The same gate as action 3: sharing goes ahead only when the flag is true and
                // something is selected, and no permission check is made.
                if (((Boolean) fragment.getViewModel().state.getValue()).booleanValue()) {
                    FolderState folderState3 = fragment.adapter;
                    if (folderState3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                        throw null;
                    }
                    ArrayList files2 = folderState3.selectedItems;
                    if (!files2.isEmpty()) {
                        FileListViewModel viewModel = AppContext.getFileListViewModel();
                        FolderState folderState4 = fragment.adapter;
                        if (folderState4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                            throw null;
                        }
                        ArrayList selected = folderState4.selectedItems;
                        // The share intent takes its MIME type from the first selected file only,
                        // so a mixed selection is shared under that one type. The list is known to
                        // be non-empty here, so first does not throw.
                        ActivityLauncher.startActivity(viewModel.createShareIntent(((FileItem) CollectionsKt.first(selected)).mimeType, selected), fragment.getActivity(), false);
                        return;
                    }
                }
                ViewUtils.showToast(R.string.mp);
                return;
        }
    }
}
