/*
 * Shows a fixed array of picker options in a RecyclerView, one row per entry. A row is highlighted
 * when its value matches the current selection: selected state, bold text and a visible icon.
 * onCreateViewHolder inflates the row layout and checks that both child views exist.
 * onBindViewHolder then fills the row for its position and attaches a ClickAdapter built from this
 * adapter and the holder.
 */
package app.picker;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SearchBarBinding;

import app.browser.ClickAdapter;

import com.prilaria.tools.all.R;

import strings.StringDecoder;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.ArraysKt;

public final class OptionAdapter extends Adapter {

    public final PickerOption[] options;

    /**
     * Option whose value decides which row is highlighted; SelectionClickListener reads it when
     * the confirm button is clicked.
     */
    public PickerOption selected;

    /**
     * Index of the initial selection in options, found by equality, or -1 when it is absent;
     * within this class it is set only in the constructor.
     */
    public int selectedIndex;

    public OptionAdapter(PickerOption[] pickerOptionArr, PickerOption pickerOption) {
        this.options = pickerOptionArr;
        this.selected = pickerOption;
        this.selectedIndex = ArraysKt.indexOf(pickerOptionArr, pickerOption);
    }

    @Override // Adapter
    public final int getItemCount() {
        return this.options.length;
    }

    @Override // Adapter
    public final void onBindViewHolder(ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        PickerOption pickerOption = this.selected;
        int adapterPosition = itemViewHolder.getAdapterPosition();
        // The row comes from the holder's adapter position rather than from the position argument.
        PickerOption pickerOption2 = this.options[adapterPosition];
        SearchBarBinding searchBarBinding = itemViewHolder.binding;
        ((AppCompatTextView) searchBarBinding.label).setText(pickerOption2.label);
        // Matching compares value fields, not object identity, so any option sharing the selected
        // value is shown as chosen.
        boolean z = pickerOption.value == pickerOption2.value;
        AppCompatTextView appCompatTextView = (AppCompatTextView) searchBarBinding.label;
        appCompatTextView.setSelected(z);
        searchBarBinding.icon.setVisibility(z ? View.VISIBLE : View.GONE);
        appCompatTextView.setTypeface(z ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // A new listener is set on each bind, replacing the one left from the row's previous
        // position.
        itemViewHolder.itemView.setOnClickListener(new ClickAdapter(1, this, itemViewHolder));
    }

    @Override // Adapter
    public final ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View viewInflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.ck, recyclerView, false);
        int missingId = R.id.ja;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.ja);
        if (appCompatImageView != null) {
            // missingId is moved forward before each lookup so the exception below names the child
            // that was absent.
            missingId = R.id.ta;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.ta);
            if (appCompatTextView != null) {
                return new ItemViewHolder(new SearchBarBinding((ConstraintLayout) viewInflate, appCompatImageView, appCompatTextView, 1));
            }
        }
        // Reached when either child view is missing; the message ends with the resource name of
        // the id held in missingId.
        throw new NullPointerException(StringDecoder.decode("").concat(viewInflate.getResources().getResourceName(missingId)));
    }
}
