/*
 * Keeps a trash row's view binding and the adapter that created it, so bind code and the row's
 * click listener can reach both the views and the adapter's select mode.
 */
package app.trashbin;

import app.ui.binding.TrashItemBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class TrashViewHolder extends ViewHolder {
    public final TrashAdapter adapter;
    public final TrashItemBinding binding;

    public TrashViewHolder(TrashAdapter trashAdapter, TrashItemBinding trashItemBinding) {
        super(trashItemBinding.root);
        this.adapter = trashAdapter;
        this.binding = trashItemBinding;
    }
}
