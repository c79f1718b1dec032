/*
 * Feeds a RecyclerView with FileItem rows. onCreateViewHolder inflates an ItemCardBinding into a
 * FileRowHolder, and onBindViewHolder fills that holder from the items list. Row events reach back
 * to this adapter through the holder: a touch-down on icon1 calls the listener field with the
 * holder, and icon3 clicks go to a ClickAdapter that carries the item. Code that replaces or
 * reorders items must notify the adapter itself, as SwipeHelper does for drag moves.
 */
package app.filelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemCardBinding;
import app.files.FileItem;
import app.browser.ClickAdapter;
import app.trash.FormatUtils;
import app.trash.ViewUtils;
import app.files.MimeTypes;
import strings.StringDecoder;

import com.prilaria.tools.all.R;

import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FileListAdapter extends Adapter {
    public Function1 listener;
    public Function0 selectionListener;
    /**
     * Holds FileItem objects, indexed directly by the bind position, so it must match what the
     * adapter was last notified about.
     */
    public List items = new ArrayList();

    static {
        StringDecoder.decode("");
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        FileItem item = (FileItem) items.get(position);
        FileRowHolder row = (FileRowHolder) holder;
        ItemCardBinding binding = row.binding;

        binding.subtitleText.setText(item.name);

        // The title line is the formatted modification time, then a decoded separator, then the
        // formatted size.
        StringBuilder sb = new StringBuilder();
        sb.append(FormatUtils.formatTimestamp(item.lastModified));
        sb.append(StringDecoder.decode(""));
        sb.append(FormatUtils.formatSize(item.size));
        binding.titleText.setText(sb.toString());

        // The icon is looked up from the category derived from the MIME type, not from the MIME
        // type itself.
        int iconRes = MimeTypes.iconFor(MimeTypes.categoryOf(item.mimeType));
        binding.icon4.setImageResource(iconRes);

        binding.icon3.setImageResource(R.drawable.mo);
        binding.icon3.setVisibility(View.VISIBLE);
        // icon2 follows the item's passwordProtected flag. The other icons are set visible on
        // every bind because holders are reused and may carry state from another row.
        int v0 = ViewUtils.toVisibility(item.passwordProtected);
        binding.icon2.setVisibility(v0);
        binding.icon1.setVisibility(View.VISIBLE);

        // Listeners are replaced on each bind so a reused row never reports the item it showed
        // before.
        binding.icon3.setOnClickListener(new ClickAdapter(2, row.adapter, item));
        
        binding.icon1.setOnTouchListener(new RowTouchListener(row.adapter, row));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast relies on RecyclerView passing itself as the parent.
        ItemCardBinding binding = ItemCardBinding.inflate(
            LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
        return new FileRowHolder(this, binding);
    }
}
