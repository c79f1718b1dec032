/*
 * Holds the header row's HeaderBinding together with the adapter that created it, which the bind
 * step hands to the row's click listener.
 */
package ui.list;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.HeaderBinding;

public final class ItemHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;

    public final HeaderBinding binding;

    public ItemHolder(MultiTypeAdapter adapter, HeaderBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
