/*
 * Holds the search results and supplies a Filter that matches file names against a query.
 * performFiltering builds a fresh list from a snapshot of allFiles, and publishResults replaces
 * the contents of results with it.
 */
package app.office.dialogs;

import android.widget.Filter;
import android.widget.Filterable;

import androidx.lifecycle.ViewModel;

import app.context.AppContext;
import app.files.FileItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SearchViewModel extends ViewModel implements Filterable {
    public final ArrayList<FileItem> results = new ArrayList<>();
    public final String placeholder = "";

    @Override
    public final Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                ArrayList<FileItem> matches = new ArrayList<>();
                // The query is trimmed and lowercased with Locale.ROOT, and names are lowercased
                // the same way. For example, " Rep " becomes "rep" and matches "Report.pdf". A
                // blank or null query gives zero matches.
                String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
                if (!query.isEmpty()) {
                    // The loop runs over a copy taken once, so items added to allFiles during the
                    // pass are not seen.
                    for (FileItem item : new ArrayList<>(AppContext.getFileListViewModel().allFiles)) {
                        if (item.name != null && item.name.toLowerCase(Locale.ROOT).contains(query)) {
                            matches.add(item);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = matches;
                filterResults.count = matches.size();
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                results.clear();
                if (filterResults.values != null) {
                    results.addAll((List<FileItem>) filterResults.values);
                }
            }
        };
    }
}
