/*
 * Keeps one shared stack of open activities and acts on it by exact runtime class. It can finish
 * the activities below a given class, finish every instance of a class, or check for the home
 * activity. Once the stack is empty, it wipes the shared file-list caches and sort order. No
 * method here pushes or pops, and finish() is called without removing the entry.
 */
package app.fileinfo;

import android.app.Activity;

import com.prilaria.tools.all.core.DocumentManagerApp;
import com.prilaria.tools.all.ui.home.AppMainAct;

import app.context.AppContext;
import filelist.FileListViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Stack;

public final class ActivityStack {

    public static final ActivityStack INSTANCE = StoreHolder.INSTANCE;
    public final Stack activities = new Stack();

    // Finishes activities from the bottom of the stack until one of the given class is reached
    public final void finishOthers(Class cls) {
        // Stack iterates from index 0, the oldest entry, so activities above the first match keep
        // running; if nothing matches, every activity is finished.
        Iterator it = this.activities.iterator();
        while (it.hasNext()) {
            Activity activity = (Activity) it.next();
            if (Intrinsics.areEqual(activity.getClass(), cls)) {
                return;
            }
            activity.finish();
        }
    }

    public final void finishActivity(Class cls) {
        Iterator it = this.activities.iterator();
        while (it.hasNext()) {
            Activity activity = (Activity) it.next();
            // Exact class comparison, so subclasses of cls are skipped, and every matching entry
            // is finished, not only the first.
            if (Intrinsics.areEqual(activity.getClass(), cls)) {
                activity.finish();
            }
        }
    }

    public final boolean hasMainActivity() {
        Iterator it = this.activities.iterator();
        while (it.hasNext()) {
            Activity activity = (Activity) it.next();
            if (Intrinsics.areEqual(AppMainAct.class, activity.getClass())) {
                return true;
            }
        }
        return false;
    }

    // Drops the cached file lists once no activity is left
    public final void clearCaches() {
        if (this.activities.size() == 0) {
            // getClass() on the app state throws if it is null, before the view model is touched.
            DocumentManagerApp.appState.getClass();
            FileListViewModel viewModel = AppContext.getFileListViewModel();
            viewModel.allFiles.clear();
            viewModel.categoryOneFiles.clear();
            viewModel.categoryTwoFiles.clear();
            viewModel.categoryThreeFiles.clear();
            viewModel.categoryFourFiles.clear();
            viewModel.categoryFiveFiles.clear();
            viewModel.categorySixFiles.clear();
            // Sorting is reset too, so the next listing starts from the default order.
            viewModel.sortOrder = FileListViewModel.defaultSort;
        }
    }
}
