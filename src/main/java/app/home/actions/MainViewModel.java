/*
 * Holds the main screen's observable state as flows, along with a few helpers. The constructor
 * derives the starting storage permission status and sets a zero counter, loading and error flags
 * that start false, a ready flag that starts true, and three event flows that the emit coroutines
 * write to. Static helpers reach the file list view model kept by AppContext, which the load and
 * refresh coroutines also use, and build an intent for the load-animation screen.
 * resetStorageState writes false to a stored preference and forces the status flow to permanently
 * denied.
 */
package app.home.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModel;

import com.prilaria.tools.all.core.DocumentManagerApp;
import com.prilaria.tools.all.ui.anim.AnimateLoadAct;

import app.context.AppContext;
import filelist.FileListViewModel;
import app.fileinfo.PrefsStore;
import pagesize.PageSize;
import app.permission.PermissionHelper;
import app.permission.StoragePermissions;
import app.permission.PermissionStatus;
import strings.StringDecoder;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Pair;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import navigation.ActivityLauncher;

public final class MainViewModel extends ViewModel {
    /**
     * A single-entry array of property references, filled once in the static block.
     */
    public static final KProperty[] delegatedProperties;
    public boolean busy;
    /**
     * This flag is shared with the activity. ResetDialogCoroutine and StoragePermissionCheck set
     * it to false before showing their dialog or running their check.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);
    public final MutableStateFlow countState = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow storageStateFlow;
    public final MutableStateFlow loadingFlow;
    public final MutableStateFlow errorFlow;
    public final MutableSharedFlow eventsOne;
    public final MutableSharedFlow eventsTwo;
    public final MutableSharedFlow eventsThree;
    public final MutableStateFlow readyFlow;

    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl propertyReference = new MutablePropertyReference1Impl(MainViewModel.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        Reflection.mutableProperty1(propertyReference);
        properties[0] = propertyReference;
        delegatedProperties = properties;
    }

    public MainViewModel() {
        StoragePermissions storagePermissions = PermissionHelper.Companion;
        DocumentManagerApp.appState.getClass();
        Context context = AppContext.getContext();
        storagePermissions.getClass();
        // The status is chosen in order: GRANTED if storage access is held; otherwise
        // PERMANENTLY_DENIED if the system will not ask again; otherwise DENIED. For example, a
        // first launch without access where asking is still allowed starts as DENIED.
        this.storageStateFlow = StateFlowKt.MutableStateFlow(StoragePermissions.isGranted(context) ? PermissionStatus.GRANTED : !StoragePermissions.canAskAgain() ? PermissionStatus.PERMANENTLY_DENIED : PermissionStatus.DENIED);
        Boolean bool = Boolean.FALSE;
        this.loadingFlow = StateFlowKt.MutableStateFlow(bool);
        this.errorFlow = StateFlowKt.MutableStateFlow(bool);
        // The flow has zero replay and zero extra buffer, with SUSPEND on overflow. An event
        // reaches only collectors already subscribed when it is emitted, and emit waits for slow
        // subscribers instead of dropping the event.
        this.eventsOne = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.eventsTwo = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.eventsThree = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.readyFlow = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    }

    public static Intent newAnimateIntent(Uri uri, String str) {
        Intent createIntent = ActivityLauncher.intentFor(AnimateLoadAct.class);
        // Four extras are added: the uri, the string, the integer 1 and the default page size.
        // Their keys come from StringDecoder.
        ActivityLauncher.putExtras(createIntent, new Pair[]{new Pair(StringDecoder.decode(""), uri), new Pair(StringDecoder.decode(""), str), new Pair(StringDecoder.decode(""), 1), new Pair(StringDecoder.decode(""), PageSize.DEFAULT)});
        return createIntent;
    }

    public static FileListViewModel getDocumentManager() {
        DocumentManagerApp.appState.getClass();
        // This returns the file list view model held by AppContext rather than one owned by this
        // view model, so the coroutines here and other callers act on the same object.
        return AppContext.getFileListViewModel();
    }

    public final void reloadDocuments() {
        getDocumentManager().reloadFiles();
    }

    public final void resetStorageState() {
        // A preference store is built with TRUE as its second argument and then set to false.
        PrefsStore prefsStore = new PrefsStore(StringDecoder.decode(""), Boolean.TRUE);
        KProperty property = delegatedProperties[0];
        prefsStore.setValue(Boolean.FALSE);
        // The status is forced to PERMANENTLY_DENIED whatever the real permission is, so observers
        // treat storage as not askable from here on.
        this.storageStateFlow.setValue(PermissionStatus.PERMANENTLY_DENIED);
    }
}
