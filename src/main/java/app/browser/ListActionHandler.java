/*
 * Callbacks fired from file lists and the merge dialog, selected by kind. Kinds 0, 3 and 5 open
 * the split screen for a tapped file and then run an ad action supplied by the caller. Kinds 1, 4
 * and the default remove a list of files from the shared file list and reload it. Kind 2 checks a
 * merge output name for collisions and starts the merge screen.
 */
package app.browser;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.dialog.NameInputDialog;
import app.docs.list.DocumentListFragment;
import app.files.FileItem;
import app.home.actions.MainViewModel;
import filelist.FileListViewModel;
import app.merge.select.MergeSelectViewModel;
import app.office.dialogs.SearchFragment;
import app.context.AppContext;
import app.storage.CoroutineContextHolder;
import strings.StringDecoder;
import navigation.ActivityLauncher;
import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.func.pdf.merge.load.MergeAnimateAct;
import com.prilaria.tools.all.ui.func.pdf.merge.select.MergeSelectAct;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import quarevel.ImagePdfDocument;

import java.io.File;
import java.util.List;

public final class ListActionHandler implements Function1 {
    public final int kind;
    public final Fragment fragment;
    /**
     * Depending on kind, this holds an ad-showing Function0, a List of files to remove, or the
     * MergeSelectAct.
     */
    public final Object payload;

    public ListActionHandler(Fragment fragment, Object payload, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object payload = this.payload;
        Fragment source = this.fragment;
        switch (kind) {
            case 0: {
                BaseListFragment fragment = (BaseListFragment) source;
                Function0 showAd = (Function0) payload;
                FileItem file = (FileItem) p1;
                int nameCheckCount = BaseListFragment.DEFAULT_MODE;
                // The view model is fetched only for its side effect. The split intent comes from
                // the static document manager.
                fragment.getViewModel();
                Intent i = MainViewModel.getDocumentManager().createSplitIntent(file);
                ActivityLauncher.startActivity(i, fragment.requireActivity(), false);
                // The ad action runs only after the split activity has been asked to start, so the
                // ad is shown over the new screen's launch.
                showAd.invoke();
                return unit;
            }
            case 1: {
                BaseListFragment fragment = (BaseListFragment) source;
                List files = (List) payload;
                boolean data = ((Boolean) p1).booleanValue();
                // Files are removed only when the callback reports true, which is when the user
                // confirmed. On false the list is left as it was.
                if (data) {
                    FileListViewModel listModel = AppContext.getFileListViewModel();
                    int category = fragment.filter.fileType;
                    // The fragment filter's fileType decides which category the files are removed
                    // from. The reload then republishes the list without them.
                    listModel.removeFiles(category, files);
                    AppContext.getFileListViewModel().reloadFiles();
                }

                return unit;
            }
            case 2: {
                NameInputDialog dialog = (NameInputDialog) source;
                MergeSelectAct act = (MergeSelectAct) payload;
                String baseName = (String) p1;
                // The typed base name plus a suffix is resolved to the merge output path. An
                // existing file at that path blocks the merge, and an error is shown instead.
                String gen = CoroutineContextHolder.resolve(new StringBuilder().append(baseName).append(StringDecoder.decode("")).toString());
                File outputFile = new File(gen);
                if (outputFile.exists()) {
                    dialog.showError(act.getString(R.string.ek));
                } else {
                    MergeSelectViewModel mergeSelectViewModel = act.getViewModel();
                    Intent it = ActivityLauncher.intentFor(MergeAnimateAct.class);
                    Pair extra;
                    // The selected files are passed as they are at the moment of the click, along
                    // with the resolved output path.
                    extra = new Pair(StringDecoder.decode(""), mergeSelectViewModel.selectedFiles);
                    ActivityLauncher.putExtras(it, extra);
                    extra = new Pair(StringDecoder.decode(""), gen);
                    ActivityLauncher.putExtras(it, extra);
                    ActivityLauncher.startActivity(it, act, false);
                    dialog.dismiss();
                }

                return unit;
            }
            case 3: {
                SearchFragment fragment = (SearchFragment) source;
                Function0 showAd = (Function0) payload;
                FileItem file = (FileItem) p1;
                Object cfg = SearchFragment.nullAdSlot;
                // Same open-then-show-ad sequence as kind 0, but the intent comes from the
                // app-wide FileListViewModel rather than the document manager.
                Intent i = AppContext.getFileListViewModel().createSplitIntent(file);
                ActivityLauncher.startActivity(i, fragment.requireActivity(), false);
                showAd.invoke();
                return unit;
            }
            case 4: {
                SearchFragment fragment = (SearchFragment) source;
                List files = (List) payload;
                ((Boolean) p1).booleanValue();
                // The search screen removes the files under category 0, then reloads the shared
                // list.
                FileListViewModel listModel = AppContext.getFileListViewModel();
                SearchFragment.getFilterViewModel(fragment);
                listModel.removeFiles(0, files);
                AppContext.getFileListViewModel().reloadFiles();
                return unit;
            }
            case 5: {
                DocumentListFragment fragment = (DocumentListFragment) source;
                Function0 showAd = (Function0) payload;
                FileItem file = (FileItem) p1;
                int defV = DocumentListFragment.defaultTab;
                // Same as kind 3, run from a DocumentListFragment.
                Intent i = AppContext.getFileListViewModel().createSplitIntent(file);
                ActivityLauncher.startActivity(i, fragment.requireActivity(), false);
                showAd.invoke();
                return unit;
            }
            default: {
                DocumentListFragment fragment = (DocumentListFragment) source;
                List files = (List) payload;
                boolean confirmed = ((Boolean) p1).booleanValue();
                if (confirmed) {
                    FileListViewModel listModel = AppContext.getFileListViewModel();
                    int defV = DocumentListFragment.defaultTab;
                    // The category here comes from the document list's own view model filterType
                    // rather than from a fragment filter field.
                    listModel.removeFiles(fragment.getViewModel().filterType, files);
                    AppContext.getFileListViewModel().reloadFiles();
                }

                return unit;
            }
        }

    }
}
