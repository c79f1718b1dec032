package app.picker;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q0_2;
import androidx.recyclerview.widget.q1_2;

import app.ui.binding.SearchBarBinding;

import app.browser.ClickAdapter;

import collections.ArrayUtils;

import com.prilaria.tools.all.R;

import strings.StringDecoder;

public final class OptionAdapter extends q0_2 {

    public final PickerOption[] options;

    public PickerOption selected;

    public int selectedIndex;

    public OptionAdapter(PickerOption[] pickerOptionArr, PickerOption pickerOption) {
        this.options = pickerOptionArr;
        this.selected = pickerOption;
        this.selectedIndex = ArrayUtils.indexOf(pickerOptionArr, pickerOption);
    }

    @Override // androidx.recyclerview.widget.q0_2
    public final int a() {
        return this.options.length;
    }

    @Override // androidx.recyclerview.widget.q0_2
    public final void f(q1_2 holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        PickerOption pickerOption = this.selected;
        int adapterPosition = itemViewHolder.c();
        PickerOption pickerOption2 = this.options[adapterPosition];
        SearchBarBinding searchBarBinding = itemViewHolder.binding;
        ((AppCompatTextView) searchBarBinding.label).setText(pickerOption2.label);
        boolean z = pickerOption.value == pickerOption2.value;
        AppCompatTextView appCompatTextView = (AppCompatTextView) searchBarBinding.label;
        appCompatTextView.setSelected(z);
        searchBarBinding.icon.setVisibility(z ? 0 : 8);
        appCompatTextView.setTypeface(z ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        itemViewHolder.a.setOnClickListener(new ClickAdapter(1, this, itemViewHolder));
    }

    @Override // androidx.recyclerview.widget.q0_2
    public final q1_2 h(RecyclerView recyclerView) {
        View viewInflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.ck, recyclerView, false);
        int missingId = R.id_2.ja;
        AppCompatImageView appCompatImageView = (AppCompatImageView) com.bumptech.glide.e_2.q(R.id_2.ja, viewInflate);
        if (appCompatImageView != null) {
            missingId = R.id_2.ta;
            AppCompatTextView appCompatTextView = (AppCompatTextView) com.bumptech.glide.e_2.q(R.id_2.ta, viewInflate);
            if (appCompatTextView != null) {
                return new ItemViewHolder(new SearchBarBinding((ConstraintLayout) viewInflate, appCompatImageView, appCompatTextView, 1));
            }
        }
        throw new NullPointerException(StringDecoder.decode("").concat(viewInflate.getResources().getResourceName(missingId)));
    }
}
