/*
 * Holds one language row's SearchBarBinding so LanguageAdapter can update that row's check icon
 * and label.
 */
package app.language2;

import app.ui.binding.SearchBarBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class LanguageHolder extends ViewHolder {

    public final SearchBarBinding binding;

    public LanguageHolder(SearchBarBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
