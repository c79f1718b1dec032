package app.dialog;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.filebean.FileBean;
import app.files.FileItem;
import app.fileinfo.FileTasks;
import app.ui.binding.SearchPanelBinding;

import java.io.File;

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
            Editable text=((AppCompatEditText) ((SearchPanelBinding) dialog.getBinding()).searchBar.inputField).getText();
            boolean renamed=false;
            if (text == null || ji.k_2.X0( text)) {
                blank=true;
            }
            else {
                blank=false;
            }
            if (!blank && dialog.item != null) {
                String newName=text.toString();
                FileTasks fileTasks=FileTasks.INSTANCE;
                FileItem fileItem=dialog.item;
                ci.j_2.p( fileItem);
                String currentPath=fileItem.path;
                fileTasks.getClass();
                // Renames the file on disk only when the target name is still free.
                File file=new File( currentPath);
                File file2=new File( file.getParent(), newName);
                String resultPath="";
                if (file.exists() && !file2.exists() && file.renameTo( file2)) {
                    FileTasks.scanPaths( new String[]{file.getAbsolutePath(), file2.getAbsolutePath()});
                    resultPath=file2.getPath();
                }
                String newPath=resultPath;
                if (!ji.k_2.X0( newPath)) {
                    renamed=true;
                }
                if (renamed) {
                    FileItem fileItem2=dialog.item;
                    ci.j_2.p( fileItem2);
                    FileBean fileBean=fileItem2.fileBean;
                    if (fileBean != null) {
                        th.g_2.X( com.bumptech.glide.e_2.r( dialog), null, new SaveNameCoroutine( fileBean, newPath, newName, null), 3);
                    }
                    FileItem fileItem3=dialog.item;
                    ci.j_2.p( fileItem3);
                    fileItem3.name=newName;
                    FileItem fileItem4=dialog.item;
                    ci.j_2.p( fileItem4);
                    fileItem4.path=newPath;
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
