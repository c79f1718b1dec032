/*
 * Menu callbacks for the current document, chosen by an action code. Code 0 logs an event, saves
 * the file list view model's category files, and opens MultiSelectAct with a false flag extra and
 * a one-element list holding the document's path. Any other code logs an event and opens
 * SplitSelectAct with the FileItem itself under PdfViewModel.labelSecondary. Both paths start the
 * activity and then dismiss the menu. When the document is null, both do nothing but return Unit.
 */
package app.pdf.loader;

import android.content.Intent;

import com.prilaria.tools.all.ui.func.pdf.split.SplitSelectAct;
import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;
import com.prilaria.tools.all.ui.select.multiselect.MultiSelectAct;

import app.dialog.MenuFragment;
import app.files.FileItem;
import strings.StringDecoder;
import navigation.ActivityLauncher;
import app.context.AppContext;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class OpenSelectorLambda implements Function0 {
    public final int action;
    public final FileItem document;
    public final PDFAct activity;
    public final MenuFragment menu;

    public OpenSelectorLambda(FileItem fileItem, PDFAct activity, MenuFragment menuFragment, int i) {
        this.action = i;
        this.document = fileItem;
        this.activity = activity;
        this.menu = menuFragment;
    }

    @Override // Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MenuFragment menu = this.menu;
        PDFAct activity = this.activity;
        FileItem fileItem = this.document;
        switch (this.action) {
            case 0:
                {
                    int i = PDFAct.INITIAL_VALUE;
                    if (fileItem != null) {
                        activity.getViewModel();
                        PdfViewModel.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""));
                        String path = fileItem.path;
                        activity.getViewModel();
                        AppContext.getFileListViewModel().saveCategoryOneFiles();
                        activity.getViewModel();
                        // The path is wrapped in a single-item list, so the next screen receives a
                        // List extra, not a String.
                        List list = CollectionsKt.listOf(path);
                        Intent intent = ActivityLauncher.intentFor(MultiSelectAct.class);
                        Pair[] flagExtras = new Pair[1];
                        String flagKey = StringDecoder.decode("");
                        Boolean flagValue = Boolean.FALSE;
                        flagExtras[0] = new Pair(flagKey, flagValue);
                        // Each putExtras call adds one key-value pair; the flag and the path list
                        // go in two separate calls.
                        ActivityLauncher.putExtras(intent, flagExtras);
                        Pair[] pathExtras = new Pair[1];
                        String pathKey = StringDecoder.decode("");
                        pathExtras[0] = new Pair(pathKey, list);
                        ActivityLauncher.putExtras(intent, pathExtras);
                        ActivityLauncher.startActivity(intent, activity, false);
                        // The menu is dismissed only after startActivity returns, so a throw while
                        // launching leaves it open.
                        menu.dismiss();
                    }
                    return unit;
                }
            default:
                {
                    if (fileItem != null) {
                        activity.getViewModel();
                        PdfViewModel.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""));
                        activity.getViewModel();
                        Intent intent = ActivityLauncher.intentFor(SplitSelectAct.class);
                        // Unlike case 0, the whole FileItem is passed, not its path.
                        ActivityLauncher.putExtras(intent, new Pair(PdfViewModel.labelSecondary, fileItem));
                        ActivityLauncher.startActivity(intent, activity, false);
                        menu.dismiss();
                    }
                    return unit;
                }
        }
    }
}
