/*
 * RecyclerView adapter for the trash bin list, holding TrashItem rows and a separate list of the
 * selected ones. Each full bind shows the name, the days left and the size, a thumbnail or type
 * icon, a lock icon for password-protected documents, and a checkbox that is visible only in
 * select mode. Tapping a row goes to TrashItemClickListener kind 0, which either toggles the
 * selection or opens the item dialog. A payload bind updates only the checkbox, and isAllSelected
 * lets the selection controller show the select-all state.
 */
package app.trashbin;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.TrashItemBinding;

import com.amaze.trashbin.TrashBinConfig;
import com.amaze.trashbin.TrashBinFile;
import com.prilaria.tools.all.R;

import app.fileinfo.DocumentHandle;

import app.trash2.TrashManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.value.BoolHolder;
import app.trash.work.SelectionBarController;
import app.trash.FormatUtils;
import app.trash.ViewUtils;
import app.files.MimeTypes;
import strings.StringDecoder;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.viewbinding.ViewBindings;

public final class TrashAdapter extends Adapter {
    /**
     * The click listener tells this controller about selection changes and also gets from it the
     * activity that opens the item dialog; while it is null, taps outside select mode do nothing.
     */
    public SelectionBarController selectionListener;
    /**
     * When true, rows show checkboxes and taps toggle selection instead of opening the dialog.
     */
    public boolean selectMode = false;
    public final ArrayList<TrashItem> items = new ArrayList<>();
    /**
     * This list is kept apart from each item's selected flag; the click listener keeps the two in
     * step.
     */
    public final ArrayList<TrashItem> selectedItems = new ArrayList<>();

    @Override // Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // Adapter
    public final void onBindViewHolder(ViewHolder q1_2Var, int i) {
        TrashViewHolder trashViewHolder = (TrashViewHolder) q1_2Var;
        TrashItem trashItem = (TrashItem) this.items.get(i);
        TrashBinFile trashBinFile = trashItem.file;
        String path = trashBinFile.getPath();
        // With a trash configuration, the path from getDeletedPath is used for the thumbnail and
        // the password check, while the MIME type below still comes from the original path.
        TrashBinConfig trashConfig = TrashManager.getTrashConfig();
        if (trashConfig != null) {
            path = trashBinFile.getDeletedPath(trashConfig);
        }
        // The remaining time comes in seconds and is truncated to whole days, so 172,799 s shows
        // as 1 day; the result fills the format string, and the size is appended after a
        // separator.
        String string = trashViewHolder.itemView.getContext().getString(R.string.ki, Long.valueOf(TimeUnit.SECONDS.toDays(FormatUtils.getRemainingSeconds(trashBinFile))));
        String d = string + StringDecoder.decode("") + FormatUtils.formatSize(trashBinFile.getSizeBytes());
        String path3 = trashBinFile.getPath();
        String mimeTypeOf = MimeTypes.mimeTypeOf(path3);
        TrashItemBinding trashItemBinding = trashViewHolder.binding;
        if (mimeTypeOf != null) {
            int categoryOf = MimeTypes.categoryOf(mimeTypeOf);
            // Category 6 gets a thumbnail loaded from the file itself; every other known category
            // gets its fixed icon.
            if (categoryOf == 6) {
                ViewUtils.loadImage(path, trashItemBinding.thumbnail);
            } else {
                trashItemBinding.thumbnail.setImageResource(MimeTypes.iconFor(categoryOf));
            }
            // Only category 1 files are opened to check for a password, and the handle is closed
            // right after the check.
            if (categoryOf == 1) {
                DocumentHandle documentHandle = new DocumentHandle(path);
                boolean needsPassword = documentHandle.needsPassword();
                trashItemBinding.imgPassword.setVisibility(ViewUtils.toVisibility(needsPassword));
                documentHandle.close();
            } else {
                ViewUtils.hide(trashItemBinding.imgPassword);
            }
        } else {
            ViewUtils.hide(trashItemBinding.imgPassword);
        }
        String cleanFileName = ViewUtils.cleanFileName(trashBinFile);
        AppCompatTextView appCompatTextView = trashItemBinding.tvName;
        appCompatTextView.setText(cleanFileName);
        trashItemBinding.tvInfo.setText(d);
        AppCompatImageView appCompatImageView5 = trashItemBinding.checkBox;
        TrashAdapter trashAdapter = trashViewHolder.adapter;
        // Checkbox visibility follows the adapter-wide mode, while its checked state follows the
        // item's own flag.
        ViewUtils.setVisible(appCompatImageView5, trashAdapter.selectMode);
        trashItemBinding.checkBox.setSelected(trashItem.selected);
        // Each bind creates a new listener that captures this item and holder, so a recycled view
        // always acts on the item bound to it most recently.
        trashItemBinding.root.setOnClickListener(new TrashItemClickListener(0, trashAdapter, trashItem, trashViewHolder));
    }

    @Override // Adapter
    public final void onBindViewHolder(ViewHolder q1_2Var, int i, List list) {
        TrashViewHolder trashViewHolder = (TrashViewHolder) q1_2Var;
        // Payloads are expected as lists of BoolHolder values, and each one sets the checkbox
        // without rebinding text or images. Payloads of any other shape are ignored but still skip
        // the full bind.
        if (!list.isEmpty()) {
            for (Object obj : list) {
                if (obj instanceof List) {
                    for (Object obj2 : (Iterable) obj) {
                        if (obj2 instanceof BoolHolder) {
                            boolean z = ((BoolHolder) obj2).value;
                            TrashItemBinding trashItemBinding = trashViewHolder.binding;
                            AppCompatImageView appCompatImageView = trashItemBinding.checkBox;
                            ViewUtils.setVisible(appCompatImageView, trashViewHolder.adapter.selectMode);
                            trashItemBinding.checkBox.setSelected(z);
                        }
                    }
                }
            }
            return;
        }
        // An empty payload list means a full bind.
        onBindViewHolder(trashViewHolder, i);
    }

    @Override // Adapter
    public final ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.cd, recyclerView, false);
        // i tracks the id being looked up, so the exception below can name the child view that is
        // missing.
        int i = R.id.im;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.im);
        if (appCompatImageView != null) {
            i = R.id.j6;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.j6);
            if (appCompatImageView2 != null) {
                i = R.id.je;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.je);
                if (appCompatImageView3 != null) {
                    i = R.id.sq;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.sq);
                    if (appCompatTextView != null) {
                        i = R.id.ss;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.ss);
                        if (appCompatTextView2 != null) {
                            return new TrashViewHolder(this, new TrashItemBinding((ConstraintLayout) inflate, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatTextView, appCompatTextView2));
                        }
                    }
                }
            }
        }
        // This is reached only when the inflated layout lacks one of the five expected child
        // views.
        throw new NullPointerException(StringDecoder.decode("").concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * An empty list never counts as all selected. Otherwise only the sizes are compared, so this
     * relies on selectedItems holding no duplicates and no items outside the list.
     */
    public final boolean isAllSelected() {
        ArrayList arrayList = this.items;
        return arrayList.size() == this.selectedItems.size() && arrayList.size() != 0;
    }
}
