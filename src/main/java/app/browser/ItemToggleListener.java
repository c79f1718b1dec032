/*
 * Click handler that flips the selected flag of the FileItem at the clicked position, then asks
 * the owning list to refresh. Kind 0 uses a BaseListFragment's items for its current file-type
 * filter, kind 1 ignores clicks, and any other kind uses a DocumentListFragment's filtered items.
 * position must index the list being shown, or get throws IndexOutOfBoundsException.
 */
package app.browser;

import app.docs.list.DocumentListFragment;
import app.filelist2.ClickTarget;
import app.files.FileItem;
import app.context.AppContext;
import com.prilaria.tools.all.core.DocumentManagerApp;
import base.ListOwner;

import java.util.List;

public final class ItemToggleListener implements ClickTarget {
    public final int kind;
    public final ListOwner adapter;

    public ItemToggleListener(ListOwner adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onToggle(int position) {
        int kindSnapshot = kind;
        ListOwner target = adapter;
        switch (kindSnapshot) {
            case 0: {
                BaseListFragment fragment = (BaseListFragment) target;
                // The filter's fileType picks the list, so a position only makes sense against the
                // tab currently filtered.
                int tab = fragment.filter.fileType;
                List items = fragment.getItems(tab);
                FileItem item = (FileItem) items.get(position);
                item.selected = !item.selected;
                fragment.getViewModel().refresh();
                break;
            }
            case 1: {
                break;
            }
            default: {
                DocumentListFragment fragment = (DocumentListFragment) target;
                int tab = DocumentListFragment.defaultTab;
                List items = fragment.getViewModel().getFilteredItems();
                FileItem item = (FileItem) items.get(position);
                boolean flipped = !item.selected;
                item.selected = flipped;
                DocumentManagerApp.appState.getClass();
                // Reloads the shared file list view model so that the changed flag is picked up.
                AppContext.getFileListViewModel().reloadFiles();
                break;
            }
        }
    }
}
