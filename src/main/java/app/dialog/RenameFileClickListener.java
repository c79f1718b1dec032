/*
 * Handles the rename dialog's buttons: index 0 dismisses, and any other index renames the item's
 * file to the text in the search bar's input field. A blank name, a null item or a failed rename
 * leaves the dialog open with nothing changed. On success it launches a coroutine that saves the
 * new name and path to the item's bean, updates the FileItem in place, calls onRenamed and then
 * dismisses.
 */
package app.dialog;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.filebean.FileBean;
import app.files.FileItem;
import app.fileinfo.FileTasks;
import app.ui.binding.SearchPanelBinding;

import java.io.File;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RenameFileClickListener implements View.OnClickListener {
    public final int index;
    public final RenameDialog owner;

    public RenameFileClickListener(RenameDialog renameDialog, int index) {
        this.index=index;
        this.owner=renameDialog;
    }

    @Override public final void onClick(View view) {
        boolean blank;
        int index=this.index;
        RenameDialog dialog=this.owner;
        if (index != 0) {
            int flags=RenameDialog.defaultFlags;
            Editable text=dialog.getBinding().searchBar.inputField.getText();
            boolean renamed=false;
            // Null or whitespace-only text counts as blank, e.g. "  " is rejected just like an
            // empty field.
            if (text == null || StringsKt.isBlank( text)) {
                blank=true;
            }
            else {
                blank=false;
            }
            if (!blank && dialog.item != null) {
                String newName=text.toString();
                FileTasks fileTasks=FileTasks.INSTANCE;
                FileItem fileItem=dialog.item;
                Intrinsics.checkNotNull( fileItem);
                String currentPath=fileItem.path;
                fileTasks.getClass();
                // Renames the file on disk only when the target name is still free.
                File file=new File( currentPath);
                // The target stays in the same parent directory and newName is used as a bare file
                // name. E.g. /a/b.txt renamed to "c.txt" becomes /a/c.txt.
                File file2=new File( file.getParent(), newName);
                String resultPath="";
                // Requires the source to exist and the target to be absent, so an existing file is
                // never overwritten. If any check or renameTo fails, resultPath stays empty, and
                // the blank test below treats that as failure.
                if (file.exists() && !file2.exists() && file.renameTo( file2)) {
                    // The old and new absolute paths go to scanPaths only after the rename has
                    // succeeded.
                    FileTasks.scanPaths( new String[]{file.getAbsolutePath(), file2.getAbsolutePath()});
                    resultPath=file2.getPath();
                }
                String newPath=resultPath;
                if (!StringsKt.isBlank( newPath)) {
                    renamed=true;
                }
                if (renamed) {
                    FileItem fileItem2=dialog.item;
                    Intrinsics.checkNotNull( fileItem2);
                    FileBean fileBean=fileItem2.bean;
                    if (fileBean != null) {
                        // The bean update runs as a coroutine in the dialog's lifecycle scope and
                        // is not awaited. The item is changed and the dialog dismissed without
                        // waiting for it, and it is skipped entirely when the item has no bean.
                        BuildersKt.launch( LifecycleOwnerKt.getLifecycleScope( dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveNameCoroutine( fileBean, newPath, newName, null));
                    }
                    FileItem fileItem3=dialog.item;
                    Intrinsics.checkNotNull( fileItem3);
                    fileItem3.name=newName;
                    FileItem fileItem4=dialog.item;
                    Intrinsics.checkNotNull( fileItem4);
                    fileItem4.path=newPath;
                    // onRenamed runs only after the item already holds its new name and path, so
                    // the callback sees the updated values.
                    dialog.onRenamed.invoke();
                    dialog.dismiss();
                }
            }
        }
        else {
            int flags=RenameDialog.defaultFlags;
            dialog.dismiss();
        }
    }
}
