/*
 * An action sheet for one file. It shows the file name, shows or hides the favorite,
 * remove-favorite and remove-recent rows from constructor flags, and wires ten rows to
 * FileSheetClickListener with codes 0 to 9. The listener reads item, tag and the callbacks back
 * from this sheet, so these fields are the state they share. primaryAction, secondaryAction and
 * tertiaryAction are assigned after construction and may stay null.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.base.BaseDialog;
import app.files.FileItem;
import app.ui.binding.FileActionSheetBinding;
import kotlin.jvm.functions.Function0;

public final class DialogHost extends BaseDialog<FileActionSheetBinding> {
    public static int defaultFlags;
    /**
     * Also read by DismissCoroutine and the listener; its bean may be null.
     */
    public final FileItem item;
    public final boolean showRemoveFavorite;
    public final boolean showFavorite;
    public final boolean showRemoveRecent;
    /**
     * The listener compares it with decoded values to decide on extra analytics, and logs it when
     * the delete row is used.
     */
    public final String tag;
    public final Function0 callback;
    /**
     * Invoked by the delete row when storage permission is granted, before the sheet dismisses.
     */
    public final Function0 onSuccess;
    /**
     * These three run for merge (7), split (8) and lock (9) respectively, and only when non-null.
     */
    public Function0 primaryAction;
    public Function0 secondaryAction;
    public Function0 tertiaryAction;

    public DialogHost(FileItem item, boolean showRemoveFavorite, boolean showFavorite, boolean showRemoveRecent,
                      String tag, Function0 callback, Function0 onSuccess) {
        this.item = item;
        this.showRemoveFavorite = showRemoveFavorite;
        this.showFavorite = showFavorite;
        this.showRemoveRecent = showRemoveRecent;
        this.tag = tag;
        this.callback = callback;
        this.onSuccess = onSuccess;
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FileActionSheetBinding.inflate(inflater, container, false);
    }

    @Override
    public void initViews() {
        FileActionSheetBinding binding = getBinding();
        binding.title.setText(item.name);
        binding.favorite.setVisibility(showFavorite ? View.VISIBLE : View.GONE);
        // Selected only when a bean exists and its favorite is TRUE; a null favorite counts as not
        // selected.
        binding.favorite.setSelected(item.bean != null && Boolean.TRUE.equals(item.bean.favorite));
        binding.removeFavorite.setVisibility(showRemoveFavorite ? View.VISIBLE : View.GONE);
        binding.removeRecent.setVisibility(showRemoveRecent ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setupListeners() {
        FileActionSheetBinding binding = getBinding();
        // The codes must match FileSheetClickListener's switch; any code outside 0 to 9 would only
        // dismiss.
        binding.rename.setOnClickListener(new FileSheetClickListener(this, 0));
        binding.details.setOnClickListener(new FileSheetClickListener(this, 1));
        binding.delete.setOnClickListener(new FileSheetClickListener(this, 2));
        binding.openWith.setOnClickListener(new FileSheetClickListener(this, 3));
        binding.removeFavorite.setOnClickListener(new FileSheetClickListener(this, 4));
        binding.removeRecent.setOnClickListener(new FileSheetClickListener(this, 5));
        binding.favorite.setOnClickListener(new FileSheetClickListener(this, 6));
        binding.merge.setOnClickListener(new FileSheetClickListener(this, 7));
        binding.split.setOnClickListener(new FileSheetClickListener(this, 8));
        binding.lock.setOnClickListener(new FileSheetClickListener(this, 9));
    }
}
