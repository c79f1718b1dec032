package app.picker;

import androidx.recyclerview.widget.q1_2;

import app.ui.binding.SearchBarBinding;

public final class ItemViewHolder extends q1_2 {
    public final SearchBarBinding binding;

    public ItemViewHolder(SearchBarBinding searchBarBinding) {
        super(searchBarBinding.root);
        this.binding = searchBarBinding;
    }
}
