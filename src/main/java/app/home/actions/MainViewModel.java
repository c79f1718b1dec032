package app.home.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModel;

import com.prilaria.tools.all.core.DocumentManagerApp;
import com.prilaria.tools.all.ui.anim.AnimateLoadAct;

import app.core.AppContext;
import filelist.FileListViewModel;
import app.fileinfo.PrefsStore;
import app.page.PageSize;
import app.permission.PermissionHelper;
import app.permission.StoragePermissions;
import app.status.PermissionStatus;
import app.text.StringDecoder;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MainViewModel extends ViewModel {
    public static final hi.j_2[] delegatedProperties;
    public boolean busy;
    public final AtomicBoolean pending = new AtomicBoolean(false);
    public final oi.w countState = ta.d_2.a(0);
    public final oi.w storageStateFlow;
    public final oi.w loadingFlow;
    public final oi.w errorFlow;
    public final oi.t_2 eventsOne;
    public final oi.t_2 eventsTwo;
    public final oi.t_2 eventsThree;
    public final oi.w readyFlow;

    static {
        hi.j_2[] properties = new hi.j_2[1];
        ci.l_2 propertyReference = new ci.l_2(MainViewModel.class, StringDecoder.decode(""), StringDecoder.decode(""));
        ci.w.a.getClass();
        properties[0] = propertyReference;
        delegatedProperties = properties;
    }

    public MainViewModel() {
        StoragePermissions storagePermissions = PermissionHelper.storagePermissions;
        DocumentManagerApp.appState.getClass();
        Context context = AppContext.getContext();
        storagePermissions.getClass();
        this.storageStateFlow = ta.d_2.a(StoragePermissions.isGranted(context) ? PermissionStatus.GRANTED : !StoragePermissions.canAskAgain() ? PermissionStatus.PERMANENTLY_DENIED : PermissionStatus.DENIED);
        Boolean bool = Boolean.FALSE;
        this.loadingFlow = ta.d_2.a(bool);
        this.errorFlow = ta.d_2.a(bool);
        this.eventsOne = ra.k_2.a(0, 0, 7);
        this.eventsTwo = ra.k_2.a(0, 0, 7);
        this.eventsThree = ra.k_2.a(0, 0, 7);
        this.readyFlow = ta.d_2.a(Boolean.TRUE);
    }

    public static Intent newAnimateIntent(Uri uri, String str) {
        Intent createIntent = th.g_2.u(AnimateLoadAct.class);
        th.g_2.h(createIntent, new ph.i_2[]{new ph.i_2(StringDecoder.decode(""), uri), new ph.i_2(StringDecoder.decode(""), str), new ph.i_2(StringDecoder.decode(""), 1), new ph.i_2(StringDecoder.decode(""), PageSize.DEFAULT)});
        return createIntent;
    }

    public static FileListViewModel getDocumentManager() {
        DocumentManagerApp.appState.getClass();
        return AppContext.getFileListViewModel();
    }

    public final void reloadDocuments() {
        getDocumentManager().reloadFiles();
    }

    public final void resetStorageState() {
        PrefsStore prefsStore = new PrefsStore(StringDecoder.decode(""), Boolean.TRUE);
        hi.j_2 property = delegatedProperties[0];
        prefsStore.setValue(Boolean.FALSE);
        this.storageStateFlow.h(PermissionStatus.PERMANENTLY_DENIED);
    }
}
