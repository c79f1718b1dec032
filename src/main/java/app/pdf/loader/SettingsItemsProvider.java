package app.pdf.loader;

import android.widget.Toast;

import com.prilaria.tools.all.R;
import com.prilaria.tools.all.core.DocumentManagerApp;
import com.prilaria.tools.all.ui.select.singleselect.SingleSelectAct;

import java.util.ArrayList;

import configs.EncoderConfig;
import app.context.AppContext;
import app.docs.list.DocumentListFragment;
import app.fileinfo.FileTasks;
import geometry.Anchor;
import geometry.Slot;
import app.office.dialogs.SearchFragment;
import app.state.AppStatus;
import app.theme.ThemeState;
import app.trash.ViewUtils;
import app.ui.MenuItemSpec;
import app.ui.MenuKind;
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
                return CollectionsKt.listOf(new Slot[]{new Slot(R.drawable.p8, R.string.gx, Anchor.a, false), new Slot(R.drawable.pa, R.string.ln, Anchor.b, false), new Slot(R.drawable.p7, R.string.fn, Anchor.d, false), new Slot(R.drawable.pb, R.string.n1, Anchor.e, false), new Slot(R.drawable.p_, R.string.ky, Anchor.c, true), new Slot(R.drawable.p9, R.string.kg, Anchor.f, false)});
            case 3:
                EncoderConfig config = SearchFragment.nullAdSlot;
                break;
            case 4:
                DocumentManagerApp.appState.getClass();
                AppContext.getInstance().init();
                break;
            case 5:
                ArrayList<MenuItemSpec> arrayList = new ArrayList<>();
                MenuKind d = MenuKind.d;
                DocumentManagerApp.appState.getClass();
                boolean z = ThemeState.mode == 2;
                arrayList.add(new MenuItemSpec(R.drawable.lk, R.string.mw, d, R.drawable.n6, z));
                MenuKind c = MenuKind.c;
                arrayList.add(new MenuItemSpec(R.drawable.lm, R.string.fj, c));
                MenuKind e = MenuKind.e;
                arrayList.add(new MenuItemSpec(R.drawable.lo, R.string.kb, e));
                MenuKind f = MenuKind.f;
                arrayList.add(new MenuItemSpec(R.drawable.ll, R.string.eg, f));
                MenuKind a2 = MenuKind.a;
                arrayList.add(new MenuItemSpec(R.drawable.ln, R.string.k_, a2));
                MenuKind b = MenuKind.b;
                arrayList.add(new MenuItemSpec(R.drawable.lq, R.string.mh, b));
                return arrayList;
            case 6:
                int initialValue = DocumentListFragment.initialValue;
                break;
            case 7:
                DocumentManagerApp.appState.getClass();
                AppContext.getInstance().init();
                break;
            case 8:
                int defaultValue = SingleSelectAct.defaultValue;
                break;
            case 9:
                FileTasks tasks = FileTasks.INSTANCE;
                break;
            case 10:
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
        return widgetOptions;
    }

    public SettingsItemsProvider(int i) {
        this.kind = i;
    }
}
