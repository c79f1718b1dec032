package app.language2;

import androidx.recyclerview.widget.q1_2;

import app.ui.binding.SearchBarBinding;

public final class LanguageHolder extends q1_2 {

    public final SearchBarBinding binding;

    public LanguageHolder(SearchBarBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
