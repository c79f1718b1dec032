/*
 * Android view model that holds scanned file items in one full list plus six per-category lists,
 * keeps the current sort order, and exposes replaying shared flows that subscribers observe per
 * category and for trash contents. Its constructor opens the file-bean database flow and starts
 * three coroutines in viewModelScope: one collects that flow, and two observe FileRepository with
 * scan callbacks. Later work such as reloads, storing category 1 and loading trash is launched in
 * the same scope, so it is cancelled when the view model is cleared. Category numbers 1 to 6
 * select the category list and channel, and any other number falls back to allFiles and
 * defaultChannel. The lists are plain ArrayLists that applyMetadata, sortAll and removeFiles
 * change in place.
 */
package filelist;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModel;

import app.context.AppContext;

import com.prilaria.tools.all.core.DocumentManagerApp;
import com.prilaria.tools.all.db.FileBeanDB;
import com.prilaria.tools.all.ui.func.office.OfficeAct;
import com.prilaria.tools.all.ui.func.pdf.split.SplitSelectAct;
import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;
import com.prilaria.tools.all.ui.select.multiselect.MultiSelectAct;

import app.filebean.FileBean;
import app.filebean.FileBeanStore;

import app.files.FileItem;
import app.files.MimeTypes;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import app.picker.PickerOption;

import sorting.ComparatorWrapper;

import strings.StringDecoder;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import navigation.ActivityLauncher;


public final class FileListViewModel extends ViewModel {
    /**
     * Starting value of sortOrder for every new view model.
     */
    public static final PickerOption defaultSort = PickerOption.DEFAULT;
    /**
     * Null when the DAO threw while creating the flow; ClearDeletedJob then does nothing.
     */
    public final Flow database;
    /**
     * Holds every item regardless of type, while the category lists hold subsets; removeFiles
     * removes from both so they stay in step.
     */
    public final ArrayList<FileItem> allFiles;
    public final ArrayList<FileItem> categoryOneFiles;
    public final ArrayList<FileItem> categoryTwoFiles;
    public final ArrayList<FileItem> categoryThreeFiles;
    public final ArrayList<FileItem> categoryFourFiles;
    public final ArrayList<FileItem> categoryFiveFiles;
    public final ArrayList<FileItem> categorySixFiles;
    /**
     * Every channel is created with replay 1 and no extra buffer, so a late subscriber gets the
     * last emitted value, and an emitter suspends only while a subscriber lags behind.
     */
    public final MutableSharedFlow defaultChannel;
    public final MutableSharedFlow channelOne;
    public final MutableSharedFlow channelTwo;
    public final MutableSharedFlow channelThree;
    public final MutableSharedFlow channelFour;
    public final MutableSharedFlow channelFive;
    public final MutableSharedFlow channelSix;
    public final MutableSharedFlow channelSeven;
    public PickerOption sortOrder;
    /**
     * Receives lists of trash entries from CollectTrashFilesJob.
     */
    public final MutableSharedFlow trashChannel;

    public FileListViewModel() {
        Flow fileFlow;
        FileBeanDB fileBeanDB = FileBeanStore.DEFAULT.db;
        // The store's db must be set before this view model is built. Otherwise the Kotlin helper
        // throws UninitializedPropertyAccessException, and the following throw is never reached.
        if (fileBeanDB == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        try {
            fileFlow = fileBeanDB.getFileDao().observeAll();
        } catch (Exception unused) {
            fileFlow = null;
        }
        this.database = fileFlow;
        this.allFiles = new ArrayList<>();
        this.categoryOneFiles = new ArrayList<>();
        this.categoryTwoFiles = new ArrayList<>();
        this.categoryThreeFiles = new ArrayList<>();
        this.categoryFourFiles = new ArrayList<>();
        this.categoryFiveFiles = new ArrayList<>();
        this.categorySixFiles = new ArrayList<>();
        this.defaultChannel = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        this.channelOne = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        this.channelTwo = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        this.channelThree = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        this.channelFour = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        this.channelFive = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        this.channelSix = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        this.channelSeven = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        this.sortOrder = defaultSort;
        this.trashChannel = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        // The jobs are launched only after every field is assigned, because they read those
        // fields.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearDeletedJob(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitCategoryOneJob(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncFilesJob(this, null));
    }

    /**
     * For example, 3 returns channelThree, while 0, 7 and -1 all return defaultChannel.
     */
    public final SharedFlow channelForCategory(int category) {
        switch (category) {
            case 1:
                return this.channelOne;
            case 2:
                return this.channelTwo;
            case 3:
                return this.channelThree;
            case 4:
                return this.channelFour;
            case 5:
                return this.channelFive;
            case 6:
                return this.channelSix;
            default:
                return this.defaultChannel;
        }
    }

    // Sorts by size (descending, ascending) or by name (ascending, descending) depending on the order's position
    public static int compareByOrder(FileItem fileItem, FileItem fileItem2, PickerOption order) {
        // For sizes 10 and 20, ordinal 0 gives a positive result and puts 20 first, while ordinal
        // 1 gives a negative result and puts 10 first. Any further enum constant throws
        // NoWhenBranchMatchedException.
        int ordinal = order.ordinal();
        if (ordinal == 0) {
            return Intrinsics.compare(fileItem2.size, fileItem.size);
        }
        if (ordinal == 1) {
            return Intrinsics.compare(fileItem.size, fileItem2.size);
        }
        if (ordinal == 2) {
            // String.compareTo is case-sensitive, so ASCII uppercase names sort before lowercase
            // ones.
            return fileItem.name.compareTo(fileItem2.name);
        }
        if (ordinal == 3) {
            return fileItem2.name.compareTo(fileItem.name);
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Same mapping as channelForCategory: 1 to 6 give a category list, and anything else gives
     * allFiles.
     */
    public final ArrayList<FileItem> listForCategory(int category) {
        switch (category) {
            case 1:
                return this.categoryOneFiles;
            case 2:
                return this.categoryTwoFiles;
            case 3:
                return this.categoryThreeFiles;
            case 4:
                return this.categoryFourFiles;
            case 5:
                return this.categoryFiveFiles;
            case 6:
                return this.categorySixFiles;
            default:
                return this.allFiles;
        }
    }

    /**
     * For each bean, scans allFiles for the first item with an equal path (null-safe) and attaches
     * the bean to it. Beans with no matching item are ignored, and the cost grows as beans times
     * items.
     */
    public final void applyMetadata(List<FileBean> list) {
        if (list != null) {
            for (FileBean fileBean : list) {
                Iterator<FileItem> it = this.allFiles.iterator();
                FileItem match = null;
                while (it.hasNext()) {
                    FileItem next = it.next();
                    if (Intrinsics.areEqual(next.path, fileBean.path)) {
                        match = next;
                        break;
                    }
                }
                FileItem fileItem = match;
                if (fileItem != null) {
                    fileItem.bean = fileBean;
                }
            }
        }
        // Runs even when the list is null, so a reload is requested in every case.
        reloadFiles();
    }

    public final Intent createMultiSelectIntent(List list) {
        Intent intent = ActivityLauncher.intentFor(MultiSelectAct.class);
        ActivityLauncher.putExtras(intent, new Pair[]{new Pair(StringDecoder.decode(""), Boolean.FALSE)});
        ActivityLauncher.putExtras(intent, new Pair[]{new Pair(StringDecoder.decode(""), list)});
        return intent;
    }

    public final Intent createOpenIntent(FileItem fileItem, String str) {
        // Type 1 opens the PDF viewer, and every other type opens the office viewer.
        Intent intent = ActivityLauncher.intentFor(fileItem.getType() == 1 ? PDFAct.class : OfficeAct.class);
        String itemKey = StringDecoder.decode("");
        String nameKey = StringDecoder.decode("");
        String typeKey = StringDecoder.decode("");
        MimeTypes mimeTypes = MimeTypes.INSTANCE;
        int category = fileItem.getType();
        mimeTypes.getClass();
        // The third extra is the MIME label derived from the item's type.
        ActivityLauncher.putExtras(intent, new Pair[]{new Pair(itemKey, fileItem), new Pair(nameKey, str), new Pair(typeKey, MimeTypes.labelFor(category))});
        return intent;
    }

    public final Intent createShareIntent(String str, List<FileItem> list) {
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(""));
        ArrayList<Uri> arrayList = new ArrayList<>();
        for (FileItem fileItem : list) {
            File file = new File(fileItem.path);
            Uri uri;
            if (Build.VERSION.SDK_INT >= 24) {
                DocumentManagerApp.appState.getClass();
                uri = FileProvider.getUriForFile(AppContext.getContext(), StringDecoder.decode(""), file);
            } else {
                uri = Uri.fromFile(file);
            }
            arrayList.add(uri);
        }
        // A single MIME type string applies to all files in the list.
        intent.setType(str);
        intent.putParcelableArrayListExtra(StringDecoder.decode(""), arrayList);
        // The read grant is set on the chooser intent so the receiving app can read the content
        // URIs.
        return Intent.createChooser(intent, StringDecoder.decode("")).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    public final Intent createSplitIntent(FileItem fileItem) {
        Intent intent = ActivityLauncher.intentFor(SplitSelectAct.class);
        ActivityLauncher.putExtras(intent, new Pair[]{new Pair(StringDecoder.decode(""), fileItem)});
        return intent;
    }

    public final void reloadFiles() {
        // Each call launches a new, independent ReloadFilesJob, and calls in quick succession are
        // not merged.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadFilesJob(this, null));
    }

    public final void saveCategoryOneFiles() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCategoryJob(this, 1, null));
    }

    public final void loadTrashFiles() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectTrashFilesJob(this, null));
    }

    public final void sortAll(PickerOption order, boolean reload) {
        List<FileItem> list = this.allFiles;
        // Sorts all seven lists in place, one after another, with the same order; only the
        // SortFunction and ComparatorWrapper arguments differ per list.
        CollectionsKt.sortWith(list, new ComparatorWrapper(new SortFunction(this, order, 0), 2));
        List<FileItem> list2 = this.categoryOneFiles;
        CollectionsKt.sortWith(list2, new ComparatorWrapper(new SortFunction(this, order, 3), 3));
        List<FileItem> list3 = this.categoryTwoFiles;
        CollectionsKt.sortWith(list3, new ComparatorWrapper(new SortFunction(this, order, 4), 4));
        List<FileItem> list4 = this.categoryThreeFiles;
        CollectionsKt.sortWith(list4, new ComparatorWrapper(new SortFunction(this, order, 5), 5));
        List<FileItem> list5 = this.categoryFourFiles;
        CollectionsKt.sortWith(list5, new ComparatorWrapper(new SortFunction(this, order, 6), 6));
        List<FileItem> list6 = this.categoryFiveFiles;
        CollectionsKt.sortWith(list6, new ComparatorWrapper(new SortFunction(this, order, 1), 0));
        List<FileItem> list7 = this.categorySixFiles;
        CollectionsKt.sortWith(list7, new ComparatorWrapper(new SortFunction(this, order, 2), 1));
        // Pass false to re-sort without launching a reload.
        if (reload) {
            reloadFiles();
        }
    }

    public final void removeFiles(int category, List<FileItem> list) {
        // A category outside 0 to 6 leaves every list unchanged, including allFiles.
        if (!(category >= 0 && category < 7)) {
            return;
        }
        if (category == 0) {
            // Category 0 means mixed types, so each item is removed from the list for its own
            // type, for example a type 2 item from categoryTwoFiles. remove drops only the first
            // equal occurrence, and a type outside 1 to 6 maps to allFiles.
            for (FileItem fileItem : list) {
                listForCategory(fileItem.getType()).remove(fileItem);
            }
        } else {
            List<FileItem> listForCategory = listForCategory(category);
            listForCategory.removeAll(list);
        }
        // Runs for every accepted category and uses equals, so allFiles loses every equal
        // occurrence of each listed item.
        this.allFiles.removeAll(list);
    }
}
