/*
 * Receives values from a flow and applies them to the owning list fragment, with kind choosing the
 * handler. Kind 0 expects a list of FileItem: it may filter and reorder the list, mirrors it into
 * the owner's per-type item list, switches between the empty-state layout and the list, and
 * submits it to the adapter. Any other kind expects a Boolean and switches the adapter's selection
 * mode, clearing the selection when that mode turns off.
 */
package app.browser;

import android.view.View;
import app.filelist2.FolderState;
import app.files.FileItem;
import strings.StringDecoder;
import app.ui.binding.ListProgressBinding;
import app.value.BoolHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class ListCollector implements FlowCollector {
    /**
     * Fixed at construction: 0 selects the item-list handler, and any other value selects the
     * selection-mode handler.
     */
    public final int kind;
    public final BaseListFragment owner;

    public ListCollector(BaseListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                List items = (List) value;
                // Keeps only the items the owner reports as selectable, collecting them into a new
                // list so the emitted list itself is left untouched.
                if (owner.filter.isFilterData) {
                    ArrayList filteredItems = new ArrayList();
                    for (Object tempItem : (Iterable) items) {
                        if (owner.isItemSelectable((FileItem) tempItem)) {
                            filteredItems.add(tempItem);
                        }
                    }
                    items = filteredItems;
                }

                FilterOptions filterOptions = owner.filter;
                // Applied after the selectability filter, so it only sees items that passed that
                // filter.
                if (filterOptions.isCustomSort) {
                    items = owner.filterItems(items);
                }

                if (filterOptions.isFilterData) {
                    // The owner's list for this file type is cleared and then refilled. It
                    // therefore ends up holding exactly what is shown, not an accumulation of
                    // earlier emissions.
                    List tempList = owner.getItems(filterOptions.fileType);
                    tempList.clear();
                    tempList.addAll((Collection) items);
                }

                // An empty result shows the search bar layout and hides the list; a non-empty
                // result does the reverse.
                boolean isEmpty = items.isEmpty();
                owner.getBinding().searchBar.layout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                owner.getBinding().list.setVisibility(isEmpty ? View.GONE : View.VISIBLE);

                FolderState adapter = owner.adapter;
                if (adapter == null) {
                    // Throws when the adapter was never set, so the throw null that follows is
                    // never reached.
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    throw null;
                }
                adapter.submitList(items);

                // The progress view is hidden only after the list is submitted, and this happens
                // on every emission, including empty ones.
                owner.getBinding().progress.setVisibility(View.GONE);
                return unit;
            }
            default: {
                boolean isLoading = (Boolean) value;
                FolderState adapter = owner.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    throw null;
                }
                // Selection is cleared only on the switch from true to false, and it runs while
                // selectionMode is still true. Turning the mode on, or emitting false again,
                // leaves the selection as it is.
                if (adapter.selectionMode && !isLoading) {
                    owner.setAllSelected(false);
                }
                FolderState currentAdapter = owner.adapter;
                if (currentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    throw null;
                }
                currentAdapter.selectionMode = isLoading;
                // Every row from 0 to the item count is rebound with a BoolHolder(false) payload,
                // so rows can be updated in place rather than fully redrawn.
                currentAdapter.notifyItemRangeChanged(0, currentAdapter.getItemCount(), CollectionsKt.listOf(new BoolHolder[]{new BoolHolder(false)}));
                return unit;
            }
        }
    }
}
