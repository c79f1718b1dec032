/*
 * Single-argument Kotlin function that dispatches on an action code fixed at construction, routing
 * results and UI events for CacheFragment. Action 0 takes a Boolean result and updates the
 * settings view model's storage state. Action 1 takes a list index, logs indices 0 to 6, and opens
 * the list through CoroutineContextHolder. Action 2 takes an Anchor, logs it, then starts the
 * matching screen, the document scanner, a confirm dialog or the trash view. Any other code takes
 * an IntentSender and launches it through the fragment's permissionLauncher. Action 2 hands an
 * action-3 instance to the scanner task's success listener.
 */
package app.main;

import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import analytics.AnalyticsLogger;

import androidx.fragment.app.FragmentActivity;

import app.remoteconfig.CallbackWrapper;

import com.prilaria.tools.all.ui.select.multiselect.MultiSelectAct;
import com.prilaria.tools.all.ui.select.singleselect.SingleSelectAct;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;

import navigation.ActivityLauncher;

import app.dialog.ConfirmDialog;

import events.EventCategory;

import app.coroutine.CoroutineContextHolder;

import companion.ActivityCompanion;

import geometry.Anchor;

import app.permission.StoragePermissions;

import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning;


import app.permission.PermissionStatus;

import strings.StringDecoder;

import app.home.actions.MainViewModel;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class EventHandler implements Function1 {
    public final int action;
    public final CacheFragment fragment;

    public EventHandler(CacheFragment cacheFragment, int i) {
        this.action = i;
        this.fragment = cacheFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        CacheFragment cacheFragment = this.fragment;
        switch (i) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // A true value sets GRANTED directly. A false value resets the state only when
                // StoragePermissions.hasPermission also reports no permission, so a false result
                // while permission is already held leaves the state unchanged.
                if (booleanValue) {
                    cacheFragment.getSettingsViewModel().storageStateFlow.setValue(PermissionStatus.GRANTED);
                } else {
                    FragmentActivity activity = cacheFragment.getActivity();
                    if (!StoragePermissions.hasPermission(activity)) {
                        cacheFragment.getSettingsViewModel().resetStorageState();
                    }
                }
                return unit;
            case 1:
                int intValue = ((Integer) obj).intValue();
                cacheFragment.getCacheViewModel();
                String str;
                // Each index from 0 to 6 selects its own parameter value for the log event. For
                // example, index 3 is logged with its value, while index 7 falls to default, gets
                // null and is not logged.
                switch (intValue) {
                    case 0:
                        str = "";
                        break;
                    case 1:
                        str = "";
                        break;
                    case 2:
                        str = "";
                        break;
                    case 3:
                        str = "";
                        break;
                    case 4:
                        str = "";
                        break;
                    case 5:
                        str = "";
                        break;
                    case 6:
                        str = "";
                        break;
                    default:
                        // other list types are opened without being logged
                        str = null;
                        break;
                }
                if (str != null) {
                    String value = StringDecoder.decode(str);
                    AnalyticsLogger.log(StringDecoder.decode(""), EventCategory.DEFAULT,
                            MapsKt.mapOf(new Pair[]{new Pair(StringDecoder.decode(""), value)}), 8);
                }
                // Opening happens for every index, whether or not it was logged.
                CoroutineContextHolder.open(intValue, true, cacheFragment.requireActivity());
                return unit;
            case 2:
                // The Anchor is handled in two passes over its ordinal: the first pass logs and
                // the second navigates.
                Anchor anchor = (Anchor) obj;
                CacheViewModel cacheViewModel = cacheFragment.getCacheViewModel();
                // Ordinals 0, 3 and 6 log directly through AnalyticsLogger, and 1, 2, 4 and 5 log
                // through CacheViewModel.logEvent. An ordinal above 6 throws
                // KotlinNothingValueException before any navigation happens.
                switch (anchor.ordinal()) {
                    case 0:
                        AnalyticsLogger.log(StringDecoder.decode(""), null, null, 14);
                        break;
                    case 1:
                        cacheViewModel.logEvent(StringDecoder.decode(""));
                        break;
                    case 2:
                        cacheViewModel.logEvent(StringDecoder.decode(""));
                        break;
                    case 3:
                        AnalyticsLogger.log(StringDecoder.decode(""), null, null, 14);
                        break;
                    case 4:
                        cacheViewModel.logEvent(StringDecoder.decode(""));
                        break;
                    case 5:
                        cacheViewModel.logEvent(StringDecoder.decode(""));
                        break;
                    case 6:
                        AnalyticsLogger.log(StringDecoder.decode(""), null, null, 14);
                        break;
                    default:
                        throw new KotlinNothingValueException();
                }
                Intent intent;
                // Ordinal 0 was logged above but has no case here, so it reaches default and
                // returns without navigating.
                switch (anchor.ordinal()) {
                    // Each case that breaks first calls saveCategoryOneFiles on the document
                    // manager, then builds an Intent. All of them share the startActivity call
                    // after the switch.
                    case 1:
                        cacheFragment.getSettingsViewModel();
                        MainViewModel.getDocumentManager().saveCategoryOneFiles();
                        cacheFragment.getCacheViewModel();
                        intent = ActivityLauncher.intentFor(MultiSelectAct.class);
                        break;
                    case 2:
                        cacheFragment.getSettingsViewModel();
                        MainViewModel.getDocumentManager().saveCategoryOneFiles();
                        cacheFragment.getCacheViewModel();
                        intent = ActivityLauncher.intentFor(SingleSelectAct.class);
                        // The single-select screen always gets three extras. Ordinals 2, 4 and 5
                        // pass ALPHA/TRUE/0, BETA/FALSE/1 and GAMMA/FALSE/2 respectively.
                        ActivityLauncher.putExtras(intent, new Pair[]{new Pair(StringDecoder.decode(""), Anchor.ALPHA)});
                        ActivityLauncher.putExtras(intent, new Pair[]{new Pair(StringDecoder.decode(""), Boolean.TRUE)});
                        ActivityLauncher.putExtras(intent, new Pair[]{new Pair(StringDecoder.decode(""), 0)});
                        break;
                    case 3:
                        FragmentActivity scanActivity = cacheFragment.requireActivity();
                        // With storage granted, the document scanner starts. Without it, a
                        // ConfirmDialog is shown whose confirm action is ActionHandler 1, which
                        // requests permission.
                        if (StoragePermissions.isGranted(scanActivity)) {
                            GmsDocumentScannerOptions.Builder pickerOptionsBuilder = new GmsDocumentScannerOptions.Builder();
                            pickerOptionsBuilder.setGalleryImportAllowed(true);
                            // The condition is the constant true, so this check never throws.
                            Preconditions.checkArgument(true, "pageLimit should be be greater than or equal to 1");
                            // The scanner options allow gallery import, a limit of 100 pages, and
                            // result format 102 with no further formats.
                            pickerOptionsBuilder.setPageLimit(100);
                            int[] iArr = new int[0];
                            Preconditions.checkArgument(true, "moreFormats cannot be null");
                            pickerOptionsBuilder.setResultFormats(102, iArr);
                            GmsDocumentScannerOptions pickerOptions = pickerOptionsBuilder.build();
                            // getStartScanIntent returns a Task. Its success listener is given an
                            // action-3 EventHandler, whose invoke treats its argument as an
                            // IntentSender in the default branch.
                            Task task = GmsDocumentScanning.getClient(pickerOptions).getStartScanIntent(cacheFragment.requireActivity());
                            EventHandler senderHandler = new EventHandler(cacheFragment, 3);
                            task.addOnSuccessListener(new CallbackWrapper(2, senderHandler));
                            // The method returns here because the scan starts asynchronously and
                            // no Intent reaches the shared startActivity call.
                            return unit;
                        }
                        ConfirmDialog confirmDialog = new ConfirmDialog();
                        confirmDialog.onConfirm = new ActionHandler(cacheFragment, 1);
                        confirmDialog.show(cacheFragment.getParentFragmentManager());
                        return unit;
                    case 4:
                        cacheFragment.getSettingsViewModel();
                        MainViewModel.getDocumentManager().saveCategoryOneFiles();
                        cacheFragment.getCacheViewModel();
                        intent = ActivityLauncher.intentFor(SingleSelectAct.class);
                        ActivityLauncher.putExtras(intent, new Pair[]{new Pair(StringDecoder.decode(""), Anchor.BETA)});
                        ActivityLauncher.putExtras(intent, new Pair[]{new Pair(StringDecoder.decode(""), Boolean.FALSE)});
                        ActivityLauncher.putExtras(intent, new Pair[]{new Pair(StringDecoder.decode(""), 1)});
                        break;
                    case 5:
                        cacheFragment.getSettingsViewModel();
                        MainViewModel.getDocumentManager().saveCategoryOneFiles();
                        cacheFragment.getCacheViewModel();
                        intent = ActivityLauncher.intentFor(SingleSelectAct.class);
                        ActivityLauncher.putExtras(intent, new Pair[]{new Pair(StringDecoder.decode(""), Anchor.GAMMA)});
                        ActivityLauncher.putExtras(intent, new Pair[]{new Pair(StringDecoder.decode(""), Boolean.FALSE)});
                        ActivityLauncher.putExtras(intent, new Pair[]{new Pair(StringDecoder.decode(""), 2)});
                        break;
                    case 6:
                        // Ordinal 6 opens the trash through ActivityCompanion instead of the
                        // shared startActivity call.
                        ActivityCompanion.openTrash(true, cacheFragment.requireActivity());
                        return unit;
                    default:
                        return unit;
                }
                ActivityLauncher.startActivity(intent, cacheFragment.requireActivity(), false);
                return unit;
            default:
                // Any code other than 0, 1 or 2 arrives here, including the 3 used for the scanner
                // callback. The argument must be an IntentSender, which is launched with no
                // fill-in Intent and zero flag mask and values.
                IntentSender intentSender = (IntentSender) obj;
                ActivityResultLauncher activityResultLauncher = cacheFragment.permissionLauncher;
                activityResultLauncher.launch(new IntentSenderRequest(intentSender, null, 0, 0));
                return unit;
        }
    }
}
