/*
 * Packs many unrelated one-argument callbacks into one Function1. The constructor stores a
 * receiver and a case number, and invoke casts both the receiver and the argument to the types
 * that case expects, so a mismatched pair fails with ClassCastException. Case 0 finishes a
 * successful remote config fetch and is reached through CallbackWrapper from
 * RemoteConfigFetcher.fetchConfig. The other cases update list, dialog, permission, trash, rating
 * and selection screens. Cases 16 and 17 and the default build and return strings, while every
 * other case returns Unit.
 */
package app.remoteconfig;

import android.view.View;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import app.permission.PermissionHelper;
import app.permission.PermissionStatus;
import app.permission.StoragePermissions;
import analytics.AnalyticsLogger;
import app.browser.BaseListFragment;
import app.context.AppContext;
import app.prefs.PrefValue;
import app.dialog.MenuFragment;
import app.dialog.OptionDialog;
import app.dialog.PasswordDialog;
import app.dialog.PasswordDialogFragment;
import app.docs.list.DocumentListFragment;
import app.docs.list.ReadFlagJob;
import app.fileinfo.DocumentHandle;
import app.files.FileItem;
import app.picker.PickerOption;
import app.home.actions.MainViewModel;
import app.office.listeners.EnsureCacheJob;
import app.office.listeners.OfficeViewModel;
import app.pdf.loader.PdfOpenCallback;
import app.pdf.loader.SettingsItemsProvider;
import app.permission.PermissionStatusFragment;
import app.results.ResultFragment;
import app.settings2.RemoteSettings;
import strings.StringDecoder;
import events.EventCategory;
import app.trash.ViewUtils;
import app.trash2.TrashManager;
import app.trashbin.TrashItem;
import app.ui.binding.DocumentListBinding;
import app.ui.binding.ListPanelBinding;
import app.ui.binding.ListProgressBinding;
import app.ui.binding.PasswordBinding;

import com.amaze.trashbin.TrashBinConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.prilaria.tools.all.R;
import com.prilaria.tools.all.core.DocumentManagerApp;
import com.prilaria.tools.all.ui.func.office.OfficeAct;
import com.prilaria.tools.all.ui.func.pdf.merge.select.MergeSelectAct;
import com.prilaria.tools.all.ui.home.info.feedback.FeedbackAct;
import com.prilaria.tools.all.ui.home.info.settings.AppSettingsAct;
import com.prilaria.tools.all.ui.select.multiselect.MultiSelectAct;
import com.prilaria.tools.all.ui.select.singleselect.SingleSelectAct;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import navigation.ActivityLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeReference;
import kotlin.reflect.KProperty;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DispatchFunction implements Function1 {
    /**
     * Values 0 to 17 have their own branches; any other value falls to the default branch, which
     * joins a prefix and a line.
     */
    public final int kind;
    /**
     * Its runtime type must match the case, e.g. RemoteConfigFetcher for 0, a List of TrashItem
     * for 9, a Function0 for 8 and a String for the default.
     */
    public final Object target;

    public DispatchFunction(Object receiver, int kind) {
        this.kind = kind;
        this.target = receiver;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                RemoteConfigFetcher fetcher = (RemoteConfigFetcher) target;
                // obj is the Boolean result of fetchAndActivate; a null result throws on unboxing,
                // and on false nothing is recorded and onComplete does not run.
                if ((Boolean) obj) {
                    // Built with a default of 0; the write below records the current time in
                    // milliseconds for this successful fetch.
                    PrefValue lastFetch = new PrefValue(StringDecoder.decode(""), Long.valueOf(0L));
                    long currentTimeMillis = System.currentTimeMillis();
                    KProperty property = RemoteConfigFetcher.delegates[1];
                    lastFetch.writeValue(currentTimeMillis);
                    RemoteSettings.CONVERTER.getClass();
                    RemoteSettings remoteSettings = RemoteSettings.INSTANCE;
                    remoteSettings.getClass();
                    RemoteConfigFetcher.Companion.getClass();
                    RemoteConfigFetcher remoteConfigFetcher = RemoteConfigFetcher.instance;
                    String key = remoteSettings.label;
                    remoteConfigFetcher.getClass();
                    // Reads from ConfigDatabase, not from Firebase. This runs before the save
                    // coroutine below is launched, so it returns what the database held before
                    // this fetch's values are saved.
                    String configValue = RemoteConfigFetcher.getConfigValue(key);
                    // loadJson runs only when the stored JSON differs from the cached one, so an
                    // unchanged value is not parsed again.
                    if (!Intrinsics.areEqual(remoteSettings.json, configValue)) {
                        remoteSettings.loadJson(configValue);
                    }
                    Map values = FirebaseRemoteConfig.getInstance().getAll();
                    // toList copies the key set, so the coroutine works on a fixed list of keys.
                    List keyList = CollectionsKt.toList(values.keySet());
                    // The save runs on the fetcher's IO scope; onComplete is invoked right after
                    // the launch and does not wait for the save to finish.
                    BuildersKt.launch(fetcher.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveConfigCoroutine(keyList, null));
                    fetcher.onComplete.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BaseListFragment fragment = (BaseListFragment) target;
                Boolean bool = (Boolean) obj;
                int mode = BaseListFragment.DEFAULT_MODE;
                ((ListProgressBinding) fragment.getBinding()).list.scrollToPosition(0);
                return Unit.INSTANCE;
            }
            case 2: {
                MenuFragment menu = (MenuFragment) target;
                int intValue = (Integer) obj;
                // The selected index is delivered while the menu is still showing; dismissal
                // follows.
                menu.onSelect.invoke(Integer.valueOf(intValue));
                menu.dismiss();
                return Unit.INSTANCE;
            }
            case 3: {
                PasswordDialog dialog = (PasswordDialog) target;
                Editable editable = (Editable) obj;
                int mode = PasswordDialog.DEFAULT_MODE;
                ((PasswordBinding) dialog.getBinding()).errorView.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
            case 4: {
                PasswordDialogFragment dialog = (PasswordDialogFragment) target;
                Editable editable = (Editable) obj;
                int id = PasswordDialogFragment.ID;
                ((PasswordBinding) dialog.getBinding()).errorView.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
            case 5: {
                OptionDialog dialog = (OptionDialog) target;
                Editable editable = (Editable) obj;
                PasswordBinding binding = (PasswordBinding) dialog.getBinding();
                // TextUtils.isEmpty is true for null or zero length, so the button is enabled only
                // once at least one character is typed.
                boolean hasText = !TextUtils.isEmpty(editable);
                binding.confirmButton.setEnabled(hasText);
                return Unit.INSTANCE;
            }
            case 6: {
                OfficeAct activity = (OfficeAct) target;
                boolean isConnected = (Boolean) obj;
                OfficeViewModel viewModel = activity.getViewModel();
                Object value = activity.getViewModel().pageState.getValue();
                // Throws if pageState has no value, so this callback requires a file to be loaded
                // already.
                Intrinsics.checkNotNull(value);
                FileItem fileItem = (FileItem) value;
                // Runs in the view model scope, so the job is cancelled when the view model is
                // cleared; it receives the file and the connectivity flag.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EnsureCacheJob(fileItem, isConnected, null));
                return Unit.INSTANCE;
            }
            case 7: {
                MergeSelectAct activity = (MergeSelectAct) target;
                ViewHolder viewHolder = (ViewHolder) obj;
                ItemTouchHelper touchHelper = activity.itemTouchHelper;
                // Starts a manual drag of the given row through the activity's ItemTouchHelper.
                touchHelper.startDrag(viewHolder);
                return Unit.INSTANCE;
            }
            case 8: {
                Function0 action = (Function0) target;
                ((Boolean) obj).booleanValue();
                action.invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                List allItems = (List) this.target;
                List restoredPaths = (List) obj;
                List items = new ArrayList();
                TrashManager.INSTANCE.getClass();
                TrashBinConfig config = TrashManager.getTrashConfig();
                // Without a trash config no item can match, so the list stays empty and the second
                // toast is shown.
                if (config != null) {
                    // For each restored path, a linear search picks the first TrashItem whose
                    // deleted path equals it. Example: paths [a, b] against items with deleted
                    // paths [b, c] yields only the b item.
                    for (String path : (List<String>) restoredPaths) {
                        Iterator iterator = allItems.iterator();
                        while (true) {
                            if (iterator.hasNext()) {
                                Object element = iterator.next();
                                if (Intrinsics.areEqual(path, ((TrashItem) element).file.getDeletedPath(config))) {
                                    // obj is reused to hold the match; it ends as null when no
                                    // item matches.
                                    obj = element;
                                    break;
                                }
                            } else {
                                obj = null;
                                break;
                            }
                        }
                        TrashItem item = (TrashItem) obj;
                        if (item != null) {
                            items.add(item);
                        }
                    }
                }
                // One or more matches show R.string.mj and reload the shared file list; none shows
                // R.string.mk without reloading.
                if (!items.isEmpty()) {
                    ViewUtils.showToast(R.string.mj);
                    DocumentManagerApp.Companion.getClass();
                    AppContext.getFileListViewModel().reloadFiles();
                } else {
                    ViewUtils.showToast(R.string.mk);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ResultFragment fragment = (ResultFragment) this.target;
                boolean isGranted = (Boolean) obj;
                // Granted: logs an event and sets GRANTED. Denied: resets the storage state only
                // if the permission is really missing, so a denial while access is still held
                // leaves the state as it is.
                if (isGranted) {
                    MainViewModel viewModel = (MainViewModel) fragment.viewModel.getValue();
                    AnalyticsLogger.logEvent(StringDecoder.decode(""), EventCategory.PERMISSION, null, 12);
                    ((MainViewModel) fragment.viewModel.getValue()).storageStateFlow.setValue(PermissionStatus.GRANTED);
                } else {
                    StoragePermissions checker = PermissionHelper.Companion;
                    FragmentActivity activity = fragment.getActivity();
                    checker.getClass();
                    if (!StoragePermissions.hasPermission(activity)) {
                        ((MainViewModel) fragment.viewModel.getValue()).resetStorageState();
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                PermissionStatusFragment fragment = (PermissionStatusFragment) this.target;
                boolean isGranted = (Boolean) obj;
                Object fallback = PermissionStatusFragment.fallbackStatus;
                // Same flow as case 10, but no analytics event is logged.
                if (isGranted) {
                    ((MainViewModel) fragment.viewModel.getValue()).storageStateFlow.setValue(PermissionStatus.GRANTED);
                } else {
                    StoragePermissions checker = PermissionHelper.Companion;
                    FragmentActivity activity = fragment.getActivity();
                    checker.getClass();
                    if (!StoragePermissions.hasPermission(activity)) {
                        ((MainViewModel) fragment.viewModel.getValue()).resetStorageState();
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                AppSettingsAct activity = (AppSettingsAct) this.target;
                float rating = (Float) obj;
                KProperty[] properties = AppSettingsAct.PROPERTIES;
                // Ratings below 4 open FeedbackAct and 4.0 or higher fire an intent, e.g. 3.5 goes
                // to feedback and 4.0 goes to the intent.
                if (rating < 4.0f) {
                    activity.getClass();
                    ActivityLauncher.startActivity(ActivityLauncher.intentFor(FeedbackAct.class), activity, false);
                } else {
                    activity.getClass();
                    // startActivity throws when no activity can handle the intent; the exception
                    // is printed, so the rating then has no visible effect.
                    try {
                        Intent intent = new Intent(StringDecoder.decode(""));
                        Uri parse = Uri.parse(StringDecoder.decode(""));
                        intent.setData(parse);
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                DocumentListFragment fragment = (DocumentListFragment) target;
                PickerOption filter = (PickerOption) obj;
                int tab = DocumentListFragment.defaultTab;
                fragment.getClass();
                DocumentManagerApp.Companion.getClass();
                // Stores the chosen order on the shared view model and then applies it with
                // sortAll; the list is scrolled to the top so the first sorted entry is visible.
                AppContext.getFileListViewModel().sortOrder = filter;
                AppContext.getFileListViewModel().sortAll(filter, true);
                ((DocumentListBinding) fragment.getBinding()).listLayout.list.scrollToPosition(0);
                // Launched in the fragment's lifecycle scope, so the job is cancelled when that
                // lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReadFlagJob(null));
                return Unit.INSTANCE;
            }
            case 14: {
                MultiSelectAct activity = (MultiSelectAct) target;
                int count = (Integer) obj;
                int value = MultiSelectAct.defaultValue;
                ((ListPanelBinding) activity.getBinding()).header.title.setText(activity.getString(R.string.fi, Integer.valueOf(count)));
                ((ListPanelBinding) activity.getBinding()).button.setEnabled(count >= 2);
                return Unit.INSTANCE;
            }
            case 15: {
                SingleSelectAct activity = (SingleSelectAct) target;
                FileItem file = (FileItem) obj;
                int value = SingleSelectAct.defaultValue;
                activity.getClass();
                DocumentHandle documentHandle = new DocumentHandle(file.path);
                // Opens directly when the encryption check is off, the document needs no password,
                // or the stored password authenticates. Only on that path is the handle closed
                // here; otherwise it stays open and is passed to PdfOpenCallback for the dialog's
                // submit.
                if (!activity.getViewModel().checkEncryption || !documentHandle.needsPassword() || documentHandle.authenticate(file.password)) {
                    documentHandle.close();
                    activity.onItemClicked(file);
                } else {
                    PasswordDialog passwordDialog = new PasswordDialog();
                    passwordDialog.filePath = file.name;
                    passwordDialog.highlighted = false;
                    passwordDialog.onSubmit = new PdfOpenCallback(documentHandle, passwordDialog, file, activity);
                    passwordDialog.onCancel = new SettingsItemsProvider(8);
                    passwordDialog.show(activity.getSupportFragmentManager());
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Object element = obj;
                AbstractCollection collection = (AbstractCollection) this.target;
                // Renders one element for a collection's text form; a collection that contains
                // itself prints "(this Collection)" instead of recursing without end.
                return element == collection ? "(this Collection)" : String.valueOf(element);
            }
            case 17: {
                TypeReference typeReference = (TypeReference) this.target;
                KTypeProjection projection = (KTypeProjection) obj;
                Intrinsics.checkNotNullParameter(projection, "it");
                typeReference.getClass();
                KVariance variance = projection.getVariance();
                String str;
                // Star projection when no variance is set, otherwise the type with its variance prefix
                if (variance == null) {
                    str = "*";
                } else {
                    KType type = projection.getType();
                    TypeReference reference = type instanceof TypeReference ? (TypeReference) type : null;
                    // Prefers a TypeReference's own text and otherwise falls back to
                    // String.valueOf of the type.
                    if (reference == null || (str = reference.toString()) == null) {
                        str = String.valueOf(type);
                    }
                    String prefix;
                    // KVariance is ordered INVARIANT, IN, OUT, so ordinal+1 gives 1, 2 and 3.
                    // INVARIANT returns the bare type; an OUT projection of String becomes "out
                    // kotlin.String".
                    switch (variance.ordinal() + 1) {
                        case 1:
                            return str;
                        case 2:
                            prefix = "in ";
                            break;
                        case 3:
                            prefix = "out ";
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    str = prefix.concat(str);
                }
                return str;
            }
            default: {
                String prefix = (String) this.target;
                String line = (String) obj;
                // Throws if line is null; a null prefix is rendered as "null" by Java string
                // concatenation.
                Intrinsics.checkNotNullParameter(line, "line");
                return prefix + line;
            }
        }
    }
}
