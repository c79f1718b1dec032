/*
 * RecyclerView adapter that lists FileItems as trash-style rows and always shows a checkbox. Each
 * bind sets the icon, name, date and size, the password marker and the checkbox state from the
 * item's selected flag. Clicks go to a TrashItemClickListener in mode 2, which gets the item, the
 * holder and this adapter.
 */
package app.multiselect;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.files.FileItem;
import app.files.MimeTypes;
import app.trash.FormatUtils;
import app.trash.ViewUtils;
import app.trashbin.TrashItemClickListener;
import app.ui.binding.TrashItemBinding;
import strings.StringDecoder;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import kotlin.jvm.functions.Function1;

public final class MultiSelectAdapter extends Adapter {
    public Function1 listener;
    public final ArrayList items = new ArrayList();
    public final ArrayList selectedItems = new ArrayList();

    @Override // Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // Adapter
    public final void onBindViewHolder(ViewHolder holder, int position) {
        MultiSelectViewHolder viewHolder = (MultiSelectViewHolder) holder;
        FileItem fileItem = (FileItem) this.items.get(position);
        TrashItemBinding binding = viewHolder.binding;
        binding.thumbnail.setImageResource(MimeTypes.iconFor(MimeTypes.categoryOf(fileItem.mimeType)));
        binding.tvName.setText(fileItem.name);
        // The info line is the formatted date, then the decoded text, then the formatted size.
        binding.tvInfo.setText(FormatUtils.formatDate(fileItem.lastModified) + StringDecoder.decode("") + FormatUtils.formatSize(fileItem.size));
        binding.imgPassword.setVisibility(ViewUtils.toVisibility(fileItem.passwordProtected));
        // The checkbox is made visible on every bind and is marked with setSelected rather than a
        // checked state.
        ViewUtils.setVisible(binding.checkBox, true);
        binding.checkBox.setSelected(fileItem.selected);
        binding.root.setOnClickListener(new TrashItemClickListener(2, fileItem, viewHolder, this));
    }

    @Override // Adapter
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself.
        return new MultiSelectViewHolder(this, TrashItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
