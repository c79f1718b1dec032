/*
 * Row holder for MultiSelectAdapter. It keeps the inflated TrashItemBinding, whose root is the
 * item view, and a reference back to its adapter.
 */
package app.multiselect;

import app.ui.binding.TrashItemBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class MultiSelectViewHolder extends ViewHolder {
    public final MultiSelectAdapter adapter;
    public final TrashItemBinding binding;

    public MultiSelectViewHolder(MultiSelectAdapter multiSelectAdapter, TrashItemBinding trashItemBinding) {
        super(trashItemBinding.root);
        this.adapter = multiSelectAdapter;
        this.binding = trashItemBinding;
    }
}
