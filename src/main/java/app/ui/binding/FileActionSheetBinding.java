/*
 * Binding for R.layout.file_action_sheet that looks up eleven child views by id when constructed
 * and exposes them as fields; the only way to create one is inflate, since the constructor is
 * private and there is no bind method.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.prilaria.tools.all.R;

public final class FileActionSheetBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView title;
    public final ImageView favorite;
    public final TextView rename;
    public final TextView details;
    public final TextView delete;
    public final TextView openWith;
    public final TextView removeFavorite;
    public final TextView removeRecent;
    public final TextView merge;
    public final TextView split;
    public final TextView lock;

    private FileActionSheetBinding(LinearLayout root) {
        this.root = root;
        // Plain findViewById performs no presence check, so a field is null when the layout lacks
        // that id; it also searches the root itself, not only its children.
        this.title = root.findViewById(R.id.sheet_title);
        this.favorite = root.findViewById(R.id.sheet_favorite);
        this.rename = root.findViewById(R.id.sheet_rename);
        this.details = root.findViewById(R.id.sheet_details);
        this.delete = root.findViewById(R.id.sheet_delete);
        this.openWith = root.findViewById(R.id.sheet_open_with);
        this.removeFavorite = root.findViewById(R.id.sheet_remove_favorite);
        this.removeRecent = root.findViewById(R.id.sheet_remove_recent);
        this.merge = root.findViewById(R.id.sheet_merge);
        this.split = root.findViewById(R.id.sheet_split);
        this.lock = root.findViewById(R.id.sheet_lock);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FileActionSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.file_action_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root must be a LinearLayout or the cast throws ClassCastException; parent must be
        // non-null when attachToParent is true.
        return new FileActionSheetBinding((LinearLayout) root);
    }
}
