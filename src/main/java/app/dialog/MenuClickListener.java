/*
 * Dispatches clicks for a MenuFragment by the id given at construction. Id 0 opens a ModeDialog
 * and id 1 a DetailsFragment, both on the parent FragmentManager. Id 2 starts an activity for the
 * fragment's file. Id 3 runs the fragment's owner function, id 4 toggles the clicked view and
 * reports the new state, id 5 runs onDismiss, and any other id runs onCancel. Each case reads the
 * fragment's fields at click time.
 */
package app.dialog;

import android.content.Intent;
import android.view.View;

import app.files.FileItem;
import navigation.ActivityLauncher;
import app.remoteconfig.DispatchFunction;
import kotlin.jvm.functions.Function0;

public final class MenuClickListener implements View.OnClickListener {

    public final int actionId;
    public final MenuFragment owner;

    public MenuClickListener(MenuFragment owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {

        switch (actionId) {
            case 0 -> {
                ModeDialog modeDialog = new ModeDialog();
                modeDialog.extraMode = owner.extraMode;
                // The mode dialog receives the fragment's current extraMode and a
                // DispatchFunction, built on the fragment with id 2, as its selection callback.
                modeDialog.onSelect = new DispatchFunction(owner, 2);
                modeDialog.show(owner.getParentFragmentManager());
            }

            case 1 -> {
                DetailsFragment detailsFragment = new DetailsFragment();
                // The details view gets the item as it is at click time, which may be null.
                detailsFragment.item = owner.item;
                detailsFragment.show(owner.getParentFragmentManager());
            }

            case 2 -> {
                // Without an item nothing happens. Otherwise the intent is built from the item's
                // path and mime type.
                if (owner.item != null) {
                    Intent intent = new Intent();
                    FileItem item = owner.item;
                    Intent startIntent = ActivityLauncher.buildIntent(intent, item.path, item.mimeType);
                    var activity = owner.getActivity();
                    // getActivity returns null once the fragment is detached. Its result is passed
                    // on as returned, together with false.
                    ActivityLauncher.startActivity(startIntent, activity, false);
                }
            }

            case 3 -> owner.owner.invoke();

            case 4 -> {
                // The selected state is flipped first, so the callback receives the new value: a
                // view that was not selected reports true.
                view.setSelected(!view.isSelected());
                owner.onDelete.invoke(view.isSelected());
            }

            case 5 -> {
                // onDismiss may be unset, so it is invoked only when not null. The default branch
                // treats onCancel the same way.
                Function0 onReportError = owner.onDismiss;
                if (onReportError != null) {
                    onReportError.invoke();
                }
            }

            default -> {
                Function0 onBrowse = owner.onCancel;
                if (onBrowse != null) {
                    onBrowse.invoke();
                }
            }
        }
    }
}
