/*
 * A zero-argument supplier whose result depends on kind. Kind 2 builds a fixed list of six Slot
 * entries. Kind 5 builds six MenuItemSpec entries for a settings menu, whose display entry is
 * checked when night mode is forced on. Kind 10 returns a new coroutine scope on the IO
 * dispatcher. Kinds 4 and 7 ask the file list view model to save category-one files. Every other
 * kind, including 0, does at most a static read and returns Unit, as kinds 4 and 7 do.
 */
package app.pdf.loader;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;

import com.prilaria.tools.all.R;
import com.prilaria.tools.all.core.DocumentManagerApp;
import com.prilaria.tools.all.ui.select.singleselect.SingleSelectAct;

import java.util.ArrayList;

import app.context.AppContext;
import app.docs.list.DocumentListFragment;
import app.fileinfo.FileTasks;
import geometry.Anchor;
import geometry.Slot;
import app.office.dialogs.SearchFragment;
import app.state.AppStatus;
import app.trash.ViewUtils;
import app.ui.MenuItemSpec;
import app.ui.MenuStyle;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class SettingsItemsProvider implements Function0 {
    public final int kind;

    @Override
    public final Object invoke() {
        Object widgetOptions = Unit.INSTANCE;
        switch (kind) {
            case 0:
                break;
            case 2:
                // The slots are built fresh on each call in a fixed order; only the fifth,
                // anchored BETA, has its flag set to true.
                return CollectionsKt.listOf(new Slot[]{new Slot(R.drawable.p8, R.string.gx, Anchor.MERGE, false), new Slot(R.drawable.pa, R.string.ln, Anchor.ALPHA, false), new Slot(R.drawable.p7, R.string.fn, Anchor.DEFAULT, false), new Slot(R.drawable.pb, R.string.n1, Anchor.SCAN, false), new Slot(R.drawable.p_, R.string.ky, Anchor.BETA, true), new Slot(R.drawable.p9, R.string.kg, Anchor.TRASH, false)});
            case 3:
                Object config = SearchFragment.nullAdSlot;
                break;
            case 4:
                DocumentManagerApp.appState.getClass();
                // Kinds 4 and 7 run the same save and then return Unit.
                AppContext.getFileListViewModel().saveCategoryOneFiles();
                break;
            case 5:
                ArrayList<MenuItemSpec> arrayList = new ArrayList<>();
                MenuStyle d = MenuStyle.DISPLAY;
                DocumentManagerApp.appState.getClass();
                // 2 is AppCompatDelegate.MODE_NIGHT_YES, so the display entry is checked only when
                // night mode is forced on; following the system or forcing day mode leaves it
                // unchecked.
                boolean z = AppCompatDelegate.getDefaultNightMode() == 2;
                arrayList.add(new MenuItemSpec(R.drawable.lk, R.string.mw, d, R.drawable.n6, z));
                MenuStyle c = MenuStyle.LANGUAGE;
                // The entries after the first use the shorter constructor with no extra icon or
                // checked flag.
                arrayList.add(new MenuItemSpec(R.drawable.lm, R.string.fj, c));
                MenuStyle e = MenuStyle.RATE;
                arrayList.add(new MenuItemSpec(R.drawable.lo, R.string.kb, e));
                MenuStyle f = MenuStyle.FEEDBACK;
                arrayList.add(new MenuItemSpec(R.drawable.ll, R.string.eg, f));
                MenuStyle a2 = MenuStyle.CHECKABLE;
                arrayList.add(new MenuItemSpec(R.drawable.ln, R.string.k_, a2));
                MenuStyle b = MenuStyle.TERMS;
                arrayList.add(new MenuItemSpec(R.drawable.lq, R.string.mh, b));
                return arrayList;
            case 6:
                int initialValue = DocumentListFragment.defaultTab;
                break;
            case 7:
                DocumentManagerApp.appState.getClass();
                AppContext.getFileListViewModel().saveCategoryOneFiles();
                break;
            case 8:
                int defaultValue = SingleSelectAct.defaultValue;
                break;
            case 9:
                FileTasks tasks = FileTasks.INSTANCE;
                break;
            case 10:
                // Each call creates a new scope that nothing here cancels, so the caller owns it.
                return CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
            case 11:
                Toast toastInstance = ViewUtils.toast;
                break;
            case 12:
                Toast toastInstance2 = ViewUtils.toast;
                break;
            default:
                AppStatus status = AppStatus.INSTANCE;
                break;
        }
        // Every branch that breaks out of the switch, including unknown kinds, ends here with
        // Unit.
        return widgetOptions;
    }

    public SettingsItemsProvider(int i) {
        this.kind = i;
    }
}
