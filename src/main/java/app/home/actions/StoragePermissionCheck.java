package app.home.actions;

import android.content.Context;

import com.prilaria.tools.all.core.DocumentManagerApp;
import com.prilaria.tools.all.ui.home.AppMainAct;

import app.core.AppContext;
import app.fileinfo.DefaultViewerCheck;
import app.dialog.InfoDialog;
import app.text.StringDecoder;

public final class StoragePermissionCheck extends vh.g_2 implements bi.p_2 {
    public final AppMainAct mainAct;
    public int state;

    public StoragePermissionCheck(AppMainAct appMainAct, th.e_2 continuation) {
        super(2, continuation);
        this.mainAct = appMainAct;
    }

    public final th.e_2 create(Object obj, th.e_2 continuation) {
        return new StoragePermissionCheck(this.mainAct, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((StoragePermissionCheck) create((li.w) obj, (th.e_2) obj2)).invokeSuspend(ph.y_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        uh.a_2 coroutineSuspended = uh.a_2.COROUTINE_SUSPENDED;
        int i = this.state;
        AppMainAct appMainAct = this.mainAct;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ci.i_2.t(obj);
        } else {
            ci.i_2.t(obj);
            hi.j_2[] properties = AppMainAct.tabProperties;
            appMainAct.getViewModel().pending.set(false);
            appMainAct.getViewModel();
            this.state = 1;
            DocumentManagerApp.appState.getClass();
            Context context = AppContext.getContext();
            obj = th.g_2.k0(this, li.f0_2.b, new DefaultViewerCheck(context, null));
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        if (!((Boolean) obj).booleanValue()) {
            InfoDialog infoDialog = new InfoDialog();
            infoDialog.onRate = new ExitOrDialogAction(appMainAct, 1);
            infoDialog.show(appMainAct.u());
        }
        return ph.y_2.a;
    }
}
