/*
 * Runs when the search filter finishes. It hides the soft keyboard, drops focus from the search
 * input and hands the result count to the fragment's updateVisibility.
 */
package app.office.dialogs;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Filter;

import androidx.appcompat.widget.AppCompatEditText;

import binding.SearchBinding;
import strings.StringDecoder;

public final class FilterCompleteListener implements Filter.FilterListener {
    public final View anchor;
    public final SearchFragment owner;

    public FilterCompleteListener(View view, SearchFragment searchFragment) {
        this.anchor = view;
        this.owner = searchFragment;
    }

    @Override
    public final void onFilterComplete(int count) {
        Object encoderConfig = SearchFragment.nullAdSlot;
        View view = this.anchor;
        Object systemService = view.getContext().getSystemService(StringDecoder.decode(""));
        // If the service lookup returns null or anything other than an InputMethodManager, the
        // keyboard step is skipped and the rest still runs.
        InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        SearchFragment searchFragment = this.owner;
        AppCompatEditText appCompatEditText = (AppCompatEditText) ((SearchBinding) searchFragment.getBinding()).searchLayout.searchInput;
        appCompatEditText.clearFocus();
        // count is the number of filtered results and is passed on unchanged; zero is passed like
        // any other value.
        searchFragment.updateVisibility(count);
    }
}
