package app.trashbin;

import androidx.recyclerview.widget.q1_2;

import app.ui.binding.TrashItemBinding;

public final class TrashViewHolder extends q1_2 {
    public final TrashAdapter adapter;
    public final TrashItemBinding binding;

    public TrashViewHolder(TrashAdapter trashAdapter, TrashItemBinding trashItemBinding) {
        super(trashItemBinding.root);
        this.adapter = trashAdapter;
        this.binding = trashItemBinding;
    }
}
