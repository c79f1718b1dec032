/*
 * Wraps one picker row's binding so the adapter can reach the row's label and icon; the binding's
 * root becomes the row view.
 */
package app.picker;

import app.ui.binding.SearchBarBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ItemViewHolder extends ViewHolder {
    public final SearchBarBinding binding;

    public ItemViewHolder(SearchBarBinding searchBarBinding) {
        super(searchBarBinding.root);
        this.binding = searchBarBinding;
    }
}
