/*
 * Click listener for a TabbedFragment's actions, chosen by kind. Kind 0 opens a sort picker preset
 * to the current sort order, and kind 1 sets the state flow to false. Kind 2 starts the document
 * scanner, or runs a deferred action when storage permission is missing. Any other kind pushes a
 * search screen.
 */
package app.browser;

import android.view.View;

import app.context.AppContext;
import app.office.dialogs.SearchFragment;
import app.permission.StoragePermissions;
import app.picker.PickerDialog;

public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final TabbedFragment fragment;

    public FragmentClickListener(TabbedFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TabbedFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                PickerDialog dialog = new PickerDialog();
                dialog.initialSelection = AppContext.getFileListViewModel().sortOrder;
                // Starting value and result handler are set before show, so both are ready when
                // the picker opens.
                dialog.onSelected = new PageChangeHandler(fragment, 0);
                dialog.show(fragment.getParentFragmentManager());
                return;
            }
            case 1:
                fragment.getStateFlow().setValue(Boolean.FALSE);
                return;
            case 2:
                if (StoragePermissions.isGranted(fragment.requireActivity())) {
                    fragment.startDocumentScanner();
                } else {
                    // Without storage permission the scanner is not started; the deferred action
                    // is created and run at once instead.
                    new DeferredAction(fragment, 0).invoke();
                }
                return;
            default:
                // Added over android.R.id.content with a back-stack entry, so back pops the search
                // screen and returns here.
                fragment.requireActivity().getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, new SearchFragment(), SearchFragment.class.getName())
                        .addToBackStack(SearchFragment.class.getName())
                        .commit();
                return;
        }
    }
}
