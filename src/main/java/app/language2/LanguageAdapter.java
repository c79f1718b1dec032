/*
 * Lists locales for picking and marks one row as selected with a check icon, bold text and the
 * selected state. The constructor finds the current app locale in the list to choose the starting
 * row. onBindViewHolder reads selectedIndex, and row clicks are handed to a ClickAdapter together
 * with this adapter and the holder. onCreateViewHolder binds the row layout by hand and throws if
 * a required child is missing.
 */
package app.language2;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SearchBarBinding;
import app.locale.LocaleManager;
import app.browser.ClickAdapter;
import strings.StringDecoder;

import com.prilaria.tools.all.R;

import java.util.List;
import java.util.Locale;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapter extends Adapter {

    /**
     * Locale objects, one per row, in display order.
     */
    public final List languages;
    public int selectedIndex;
    /**
     * The current app locale at construction time, kept even when it is not in languages.
     */
    public Locale selectedLocale;

    public LanguageAdapter(List languages) {
        super();
        this.languages = languages;

        selectedLocale = LocaleManager.currentLocale();
        // Example: with languages en, fr, de and fr current, the index is 1. A locale not in the
        // list, or an empty list, gives -1, which falls back to row 0.
        selectedIndex = languages.indexOf(selectedLocale);

        if (selectedIndex == -1) {
            selectedIndex = 0;
        }
    }

    @Override
    public final int getItemCount() {
        return this.languages.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        LanguageHolder languageHolder = (LanguageHolder) holder;

        // The row's locale is read by adapter position rather than from the position argument;
        // this local shadows the selectedLocale field.
        Locale selectedLocale = (Locale) this.languages.get(languageHolder.getBindingAdapterPosition());

        boolean isSelected = this.selectedIndex == languageHolder.getBindingAdapterPosition();

        SearchBarBinding binding = languageHolder.binding;

        AppCompatImageView icon = binding.checkIcon;
        icon.setVisibility(isSelected ? View.VISIBLE : View.GONE);

        AppCompatTextView text = binding.label;

        // When the language code equals the decoded string, the full display name is shown;
        // otherwise only the language is shown. Both are rendered in the row's own locale.
        boolean noLang = Intrinsics.areEqual(selectedLocale.getLanguage(), StringDecoder.decode(""));
        if (noLang) {
            text.setText(selectedLocale.getDisplayName(selectedLocale));
        } else {
            text.setText(selectedLocale.getDisplayLanguage(selectedLocale));
        }

        // Setting the selected flag on both the text and the root lets state-based drawables and
        // colors reflect the choice.
        text.setSelected(isSelected);
        binding.root.setSelected(isSelected);
        text.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

        holder.itemView.setOnClickListener(new ClickAdapter(5, this, languageHolder));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.cg, parent, false);

        // id tracks which child is being looked up, so the error below names the one that was
        // missing.
        int id = R.id.hy;
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.hy);
        if (icon != null) {

            id = R.id.sm;
            AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.sm);
            if (text != null) {
                return new LanguageHolder(
                    new SearchBarBinding((ConstraintLayout) view, icon, text, 0));
            }
        }

        // Reaching this point means a child view was absent; the exception message is a decoded
        // prefix followed by the resource name.
        String missing = view.getResources().getResourceName(id);
        StringBuilder error = new StringBuilder();
        error.append(StringDecoder.decode(""));
        error.append(missing);
        throw new NullPointerException(error.toString());
    }
}
