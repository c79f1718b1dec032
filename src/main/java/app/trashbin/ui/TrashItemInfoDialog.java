/*
 * Shows details of one trashed file in a non-cancelable dialog, with a close icon plus delete and
 * restore buttons held in an included bar. createBinding verifies seven views and binds the
 * included bar on its own, and setupListeners sends every click to TrashItemClickListener.
 * initViews logs an event and makes the bar visible. When trashFile is set, it fills in the name,
 * a detail line of days left plus size, and an icon or image preview, and for one file category it
 * also sets the lock icon.
 */
package app.trashbin.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.AnalyticsLogger;
import app.base.BaseDialog;
import strings.StringDecoder;

import app.ui.binding.NavDrawerBinding;
import app.ui.binding.TrashItemInfoBinding;

import app.files.MimeTypes;

import app.fileinfo.DocumentHandle;

import app.trash.FormatUtils;
import app.trash.ViewUtils;

import app.trash2.TrashManager;

import app.trashbin.TrashItem;

import com.amaze.trashbin.TrashBinConfig;
import com.amaze.trashbin.TrashBinFile;
import com.prilaria.tools.all.R;

import java.util.concurrent.TimeUnit;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;

/**
 * A trash item info dialog.
 */
public final class TrashItemInfoDialog extends BaseDialog<TrashItemInfoBinding> {
    /**
     * Must be assigned before initViews runs for any details to appear. If it is null, the texts
     * and icons are left as the layout defines them.
     */
    public TrashItem trashFile;

    public Function0 onDelete;
    public Function0 onRestore;

    @Override
    public boolean isDialogCancelable() {
        return false;
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.bw, container, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.cl;
        AppCompatImageView closeView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.cl);
        if (closeView != null) {
            id = R.id.dz;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.dz) != null) {
                id = R.id.im;
                AppCompatImageView lockIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.im);
                if (lockIcon != null) {
                    id = R.id.je;
                    AppCompatImageView fileIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.je);
                    if (fileIcon != null) {
                        id = R.id.jx;
                        // The included bar is found as a plain View and bound through
                        // NavDrawerBinding.bind. That binding supplies the delete and restore
                        // buttons and the container shown in initViews.
                        View navView = ViewBindings.findChildViewById(view, R.id.jx);
                        if (navView != null) {
                            NavDrawerBinding navBar = NavDrawerBinding.bind(navView);
                            id = R.id.sq;
                            AppCompatTextView detailText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.sq);
                            if (detailText != null) {
                                id = R.id.ss;
                                AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.ss);
                                if (nameText != null) {
                                    return new TrashItemInfoBinding((LinearLayout) view, closeView, lockIcon, fileIcon, navBar, detailText, nameText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a missing file icon leaves id at R.id.je, and that resource is named in the
        // exception.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public void setupListeners() {
        // Index 0 closes, 1 deletes and 2 restores. The delete and restore buttons live in the
        // included bar, not directly in this dialog's binding.
        TrashItemClickListener closeListener = new TrashItemClickListener(this, 0);
        getBinding().closeView.setOnClickListener(closeListener);

        NavDrawerBinding navBinding = getBinding().navBar;

        TrashItemClickListener deleteListener = new TrashItemClickListener(this, 1);
        navBinding.deleteButton.setOnClickListener(deleteListener);

        TrashItemClickListener restoreListener = new TrashItemClickListener(this, 2);
        navBinding.restoreButton.setOnClickListener(restoreListener);
    }

    @Override
    public void initViews() {
        AnalyticsLogger.log(StringDecoder.decode(""), null, null, 14);
        // The bar's container is made visible each time the views are initialized, whether or not
        // trashFile is set.
        getBinding().navBar.container.setVisibility(View.VISIBLE);
        TrashItem item = trashFile;
        if (item != null) {
            TrashBinFile file = item.file;
            // The file's own path is kept when there is no trash config. With a config, the
            // deleted path is used instead for the image preview and the password check.
            String path = file.getPath();
            TrashBinConfig trashConfig = TrashManager.getTrashConfig();
            if (trashConfig != null) {
                path = file.getDeletedPath(trashConfig);
            }

            // toDays truncates to whole days. For example, 200000 seconds gives 2, since two days
            // are 172800 seconds and three are 259200.
            long remainingDays = TimeUnit.SECONDS.toDays(FormatUtils.getRemainingSeconds(file));
            // The day count fills format string R.string.ki, and a decoded piece is appended
            // before the size is added.
            String leftTime = getString(R.string.ki, remainingDays) + StringDecoder.decode("");
            String size = FormatUtils.formatSize(file.getSizeBytes());

            String detail = leftTime + size;

            // The MIME type comes from the file's original path, not the deleted one. When it is
            // null, the file icon and lock icon are left untouched.
            String mimeType = MimeTypes.mimeTypeOf(file.getPath());
            if (mimeType != null) {
                int category = MimeTypes.categoryOf(mimeType);

                // category 6 shows a preview of the file itself, the others a fixed icon
                if (category == 6) {
                    ViewUtils.loadImage(path, getBinding().fileIcon);
                } else {
                    getBinding().fileIcon.setImageResource(MimeTypes.iconFor(category));
                }
                if (category == 1) {
                    // For category 1, the file at path is opened to ask whether it needs a
                    // password. The lock icon's visibility follows the answer, and the handle is
                    // closed right after.
                    DocumentHandle handle = new DocumentHandle(path);
                    boolean protectedFile = handle.needsPassword();
                    getBinding().lockIcon.setVisibility(ViewUtils.toVisibility(protectedFile));
                    handle.close();
                }
            }

            // The name and detail text are set for every item, whatever its MIME type.
            getBinding().nameText.setText(ViewUtils.cleanFileName(file));
            getBinding().detailText.setText(detail);
        }
    }
}
