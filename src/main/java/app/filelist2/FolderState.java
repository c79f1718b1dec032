/*
 * RecyclerView adapter that shows file cards from its own copy of a submitted list and tracks
 * which of them are selected. submitList replaces the items and rebuilds selectedItems from each
 * item's selected flag. Binding fills a card and wires its click listeners, which share this
 * adapter, the listener and the items list. isMarked decides the highlight: the selected flag
 * while selectionMode is on, otherwise the bean's favorite flag. A payload bind refreshes only
 * that highlight.
 */
package app.filelist2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.filebean.FileBean;
import app.files.FileItem;
import app.files.MimeTypes;
import app.trash.FormatUtils;
import app.ui.binding.ItemCardBinding;
import app.value.BoolHolder;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

public final class FolderState extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final boolean showIcon;
    public final ClickTarget listener;
    public final ArrayList<FileItem> items = new ArrayList<>();
    public final ArrayList<FileItem> selectedItems = new ArrayList<>();
    public boolean selectionMode;
    public long lastClickTime;
    public final long debounceInterval = 1000L;

    public FolderState(boolean showIcon, ClickTarget listener) {
        this.showIcon = showIcon;
        this.listener = listener;
    }

    /**
     * The list is copied, not kept, and then every row is redrawn; items whose selected flag is
     * already true come back as selected.
     */
    public final void submitList(List list) {
        this.items.clear();
        this.items.addAll(list);
        this.selectedItems.clear();
        for (FileItem item : this.items) {
            if (item.selected) {
                this.selectedItems.add(item);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Outside selection mode, a null bean and a favorite value of null or false all give false.
     */
    public final boolean isMarked(FileItem item) {
        if (this.selectionMode) {
            return item.selected;
        }
        FileBean bean = item.bean;
        return bean != null && Boolean.TRUE.equals(bean.favorite);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FileViewHolder(this, ItemCardBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // A partial bind happens when the first payload is a non-empty List led by a BoolHolder.
        // It redraws only the highlight and does not rebuild the listeners.
        if (!payloads.isEmpty() && payloads.get(0) instanceof List && !((List) payloads.get(0)).isEmpty() && ((List) payloads.get(0)).get(0) instanceof BoolHolder) {
            ((FileViewHolder) holder).bindSelected(isMarked(this.items.get(position)));
            return;
        }
        onBindViewHolder(holder, position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileViewHolder fileHolder = (FileViewHolder) holder;
        FileItem item = this.items.get(position);
        ItemCardBinding binding = fileHolder.binding;
        binding.subtitleText.setText(item.name);
        // The title shows the timestamp and size with the decoded text between them; the name goes
        // into subtitleText.
        binding.titleText.setText(FormatUtils.formatTimestamp(item.lastModified) + StringDecoder.decode("") + FormatUtils.formatSize(item.size));
        binding.icon4.setImageResource(MimeTypes.iconFor(item.getType()));
        binding.icon2.setVisibility(item.passwordProtected ? View.VISIBLE : View.GONE);
        fileHolder.bindSelected(isMarked(item));
        // The row and icon1 get FileItemClickListener in modes 1 and 0. icon3's lambda reads
        // selectionMode at click time, not at bind time, so a change of mode needs no rebind for
        // that icon.
        FileItemClickListener openListener = new FileItemClickListener(this, this.listener, fileHolder, this.items, item, 1);
        FileItemSelectListener markListener = new FileItemSelectListener(this.listener, fileHolder, this.items, item);
        binding.root.setOnClickListener(openListener);
        binding.icon1.setOnClickListener(new FileItemClickListener(this, this.listener, fileHolder, this.items, item, 0));
        binding.icon3.setOnClickListener(view -> {
            if (this.selectionMode) {
                openListener.onClick(view);
            } else {
                markListener.onClick(view);
            }
        });
    }
}
