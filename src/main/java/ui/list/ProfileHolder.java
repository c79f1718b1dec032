package ui.list;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TwoLineBinding;

public final class ProfileHolder extends RecyclerView.ViewHolder {
    public final TwoLineBinding binding;

    public ProfileHolder(TwoLineBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
