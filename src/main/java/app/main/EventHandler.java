package app.main;

import android.content.Intent;
import android.content.IntentSender;

import activityresult.ActivityResultLauncher;
import activityresult.IntentSenderRequest;

import analytics.AnalyticsLogger;

import androidx.fragment.app.FragmentActivity;

import app.remoteconfig.CallbackWrapper;

import com.prilaria.tools.all.ui.select.multiselect.MultiSelectAct;
import com.prilaria.tools.all.ui.select.singleselect.SingleSelectAct;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;

import coroutines.ActivityLauncher;

import app.dialog.ConfirmDialog;

import events.EventCategory;

import files.CoroutineContextHolder;

import configs.EncoderConfig;

import geometry.Anchor;

import permissions.StoragePermissions;

import picker.PickerOptions;
import picker.PickerOptionsBuilder;

import pickerclient.PickerClient;

import status.PermissionStatus;

import text.StringDecoder;

import app.home.actions.MainViewModel;

import java.util.Arrays;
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
                CoroutineContextHolder.open(intValue, true, cacheFragment.requireActivity());
                return unit;
            case 2:
                Anchor anchor = (Anchor) obj;
                CacheViewModel cacheViewModel = cacheFragment.getCacheViewModel();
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
                        throw new KotlinNothingValueException(0);
                }
                Intent intent;
                switch (anchor.ordinal()) {
                    case 1:
                        cacheFragment.getSettingsViewModel();
                        MainViewModel.getDocumentManager().refresh();
                        cacheFragment.getCacheViewModel();
                        intent = ActivityLauncher.createIntent(MultiSelectAct.class);
                        break;
                    case 2:
                        cacheFragment.getSettingsViewModel();
                        MainViewModel.getDocumentManager().refresh();
                        cacheFragment.getCacheViewModel();
                        intent = ActivityLauncher.createIntent(SingleSelectAct.class);
                        ActivityLauncher.putExtras(intent, new Pair[]{new Pair(StringDecoder.decode(""), Anchor.ALPHA)});
                        ActivityLauncher.putExtras(intent, new Pair[]{new Pair(StringDecoder.decode(""), Boolean.TRUE)});
                        ActivityLauncher.putExtras(intent, new Pair[]{new Pair(StringDecoder.decode(""), 0)});
                        break;
                    case 3:
                        FragmentActivity scanActivity = cacheFragment.requireActivity();
                        if (StoragePermissions.isGranted(scanActivity)) {
                            PickerOptionsBuilder pickerOptionsBuilder = new PickerOptionsBuilder();
                            pickerOptionsBuilder.canSelectMultipleItems = true;
                            Preconditions.checkArgument(true, "pageLimit should be be greater than or equal to 1");
                            pickerOptionsBuilder.pageLimit = 100;
                            int[] iArr = new int[0];
                            Preconditions.checkArgument(true, "moreFormats cannot be null");
                            pickerOptionsBuilder.moreFormats = Arrays.copyOf(iArr, 1);
                            pickerOptionsBuilder.moreFormats[0] = 102;
                            pickerOptionsBuilder.build();
                            PickerOptions pickerOptions = new PickerOptions(pickerOptionsBuilder);
                            Task task = new PickerClient(pickerOptions).getTask(cacheFragment.requireActivity());
                            EventHandler senderHandler = new EventHandler(cacheFragment, 3);
                            task.addOnSuccessListener(new CallbackWrapper(2, senderHandler));
                            return unit;
                        }
                        ConfirmDialog confirmDialog = new ConfirmDialog();
                        confirmDialog.onConfirm = new ActionHandler(cacheFragment, 1);
                        confirmDialog.show(cacheFragment.getParentFragmentManager());
                        return unit;
                    case 4:
                        cacheFragment.getSettingsViewModel();
                        MainViewModel.getDocumentManager().refresh();
                        cacheFragment.getCacheViewModel();
                        intent = ActivityLauncher.createIntent(SingleSelectAct.class);
                        ActivityLauncher.putExtras(intent, new Pair[]{new Pair(StringDecoder.decode(""), Anchor.BETA)});
                        ActivityLauncher.putExtras(intent, new Pair[]{new Pair(StringDecoder.decode(""), Boolean.FALSE)});
                        ActivityLauncher.putExtras(intent, new Pair[]{new Pair(StringDecoder.decode(""), 1)});
                        break;
                    case 5:
                        cacheFragment.getSettingsViewModel();
                        MainViewModel.getDocumentManager().refresh();
                        cacheFragment.getCacheViewModel();
                        intent = ActivityLauncher.createIntent(SingleSelectAct.class);
                        ActivityLauncher.putExtras(intent, new Pair[]{new Pair(StringDecoder.decode(""), Anchor.GAMMA)});
                        ActivityLauncher.putExtras(intent, new Pair[]{new Pair(StringDecoder.decode(""), Boolean.FALSE)});
                        ActivityLauncher.putExtras(intent, new Pair[]{new Pair(StringDecoder.decode(""), 2)});
                        break;
                    case 6:
                        EncoderConfig.openTrash(true, cacheFragment.requireActivity());
                        return unit;
                    default:
                        return unit;
                }
                ActivityLauncher.startActivity(intent, cacheFragment.requireActivity(), false);
                return unit;
            default:
                IntentSender intentSender = (IntentSender) obj;
                ActivityResultLauncher activityResultLauncher = cacheFragment.permissionLauncher;
                activityResultLauncher.launch(new IntentSenderRequest(intentSender, null, 0, 0));
                return unit;
        }
    }
}
