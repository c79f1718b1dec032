/*
 * Keeps a row's view binding together with the adapter that created it, so listeners built during
 * binding can reach both without any lookup.
 */
package app.filelist;

import app.ui.binding.ItemCardBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class FileRowHolder extends ViewHolder {
    public final FileListAdapter adapter;
    public final ItemCardBinding binding;

    public static final int DEFAULT_ROW = 0;

    public FileRowHolder(FileListAdapter adapter, ItemCardBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
