package app.filelist;

import androidx.recyclerview.widget.q1_2;

import app.ui.binding.ItemCardBinding;

public final class FileRowHolder extends q1_2 {
    public final FileListAdapter adapter;
    public final ItemCardBinding binding;

    public static final int DEFAULT_ROW = 0;

    public FileRowHolder(FileListAdapter adapter, ItemCardBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
