/*
 * Holds a RecyclerView row whose root view comes from an ItemCardBinding, keeping that binding in
 * model and the owning MultiTypeAdapter in binding.
 */
package evralin;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemCardBinding;

import ui.list.MultiTypeAdapter;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final MultiTypeAdapter binding;
    public final ItemCardBinding model;

    public ItemViewHolder(MultiTypeAdapter multiTypeAdapter, ItemCardBinding itemCardBinding) {
        super(itemCardBinding.root);
        this.binding = multiTypeAdapter;
        this.model = itemCardBinding;
    }
}
