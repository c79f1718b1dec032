/*
 * Handles a click on one row of DialogHost's file sheet, with the row fixed by the action code
 * given at construction. Codes 0 and 1 open the rename and details dialogs; 2 checks storage
 * permission, logs analytics and runs onSuccess; 3 opens the file through an intent. Codes 4 to 6
 * launch coroutines in the sheet's lifecycle scope, and 7 to 9 report an event, then run an
 * optional sheet callback. Any other code only dismisses the sheet.
 */
package app.dialog;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import analytics.AnalyticsLogger;
import app.browser.DismissAction;
import events.EventCategory;
import app.files.FileItem;
import app.files.MimeTypes;
import app.permission.PermissionHelper;
import app.permission.StoragePermissions;
import strings.StringDecoder;
import app.trash.ViewUtils;
import com.prilaria.tools.all.R;
import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import navigation.ActivityLauncher;

public final class FileSheetClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch; DialogHost passes 0 to 9.
     */
    public final int action;
    public final DialogHost fragment;

    public FileSheetClickListener(DialogHost fileActionSheet, int action) {
        this.action = action;
        this.fragment = fileActionSheet;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        DialogHost fileActionSheet = this.fragment;
        switch (action) {
            case 0: {
                // The rename dialog gets the same item and runs DismissAction with code 2 as its
                // onRenamed callback.
                RenameDialog newInstance2 = new RenameDialog();
                newInstance2.item = fileActionSheet.item;
                newInstance2.onRenamed = new DismissAction(fileActionSheet, 2);
                // Uses the fragment manager that the sheet itself belongs to.
                newInstance2.show(fileActionSheet.getParentFragmentManager());
                break;
            }
            case 1: {
                // Details are only shown; this sheet stays open.
                DetailsFragment newInstance = new DetailsFragment();
                newInstance.item = fileActionSheet.item;
                newInstance.show(fileActionSheet.getParentFragmentManager());
                break;
            }
            case 2: {
                StoragePermissions storagePermissions = PermissionHelper.Companion;
                FragmentActivity activity = fileActionSheet.requireActivity();
                storagePermissions.getClass();
                // Without permission a toast is shown and the sheet stays open, so onSuccess does
                // not run.
                if (StoragePermissions.isGranted(activity)) {
                    String tool = StringDecoder.decode("");
                    // The file type's label from MimeTypes, logged alongside the tag.
                    String item = MimeTypes.labelFor(fileActionSheet.item.getType());
                    // Nothing is logged when the decoded event name is blank.
                    if (!StringsKt.isBlank(tool)) {
                        // Holds the tag and the type label, each only when non-blank; a blank tag
                        // with a non-blank label gives a one-entry map.
                        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
                        String tag = fileActionSheet.tag;
                        if (!StringsKt.isBlank(tag)) {
                            linkedHashMap.put(StringDecoder.decode(""), tag);
                        }
                        if (!StringsKt.isBlank(item)) {
                            linkedHashMap.put(StringDecoder.decode(""), item);
                        }
                        // With parameters, the event is logged under SHARE with flag 8; otherwise
                        // it is logged bare with flag 14.
                        if (!linkedHashMap.isEmpty()) {
                            AnalyticsLogger.logEvent(tool, EventCategory.SHARE, linkedHashMap, 8);
                        } else {
                            if (!StringsKt.isBlank(tool)) {
                                AnalyticsLogger.logEvent(tool, null, null, 14);
                            }
                        }
                    }
                    // onSuccess runs before the sheet dismisses.
                    fileActionSheet.onSuccess.invoke();
                    fileActionSheet.dismiss();
                } else {
                    ViewUtils.showToast(R.string.ml);
                }
                break;
            }
            case 3: {
                Intent intent = new Intent();
                FileItem fileItem = fileActionSheet.item;
                // buildIntent fills the intent from the file's path and MIME type; the sheet is
                // not dismissed here.
                ActivityLauncher.startActivity(ActivityLauncher.buildIntent(intent, fileItem.path, fileItem.mimeType), fileActionSheet.requireActivity(), false);
                break;
            }
            case 4: {
                // The extra event is logged only when the tag equals a decoded value.
                if (Intrinsics.areEqual(StringDecoder.decode(""), fileActionSheet.tag)) {
                    String fallbackEvent = StringDecoder.decode("");
                    if (!StringsKt.isBlank(fallbackEvent)) {
                        AnalyticsLogger.logEvent(fallbackEvent, null, null, 14);
                    }
                }
                // Launched in the sheet's lifecycleScope, so the coroutine is cancelled if the
                // sheet is destroyed first.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fileActionSheet), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DismissAfterCheckCoroutine(fileActionSheet, null));
                break;
            }
            case 5: {
                if (Intrinsics.areEqual(StringDecoder.decode(""), fileActionSheet.tag)) {
                    String eventName = StringDecoder.decode("");
                    if (!StringsKt.isBlank(eventName)) {
                        AnalyticsLogger.logEvent(eventName, null, null, 14);
                    }
                }
                // Remove-recent: DismissCoroutine clears the bean's hidden flag, saves it and
                // dismisses the sheet.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fileActionSheet), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DismissCoroutine(fileActionSheet, null));
                break;
            }
            case 6: {
                // The row's selected state flips at once, before the coroutine runs, and the view
                // is handed to that coroutine.
                view.setSelected(!view.isSelected());
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fileActionSheet), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleSelectionCoroutine(fileActionSheet, view, null));
                break;
            }
            case 7: {
                // Codes 7 to 9 each report a pair of decoded strings, then run their callback only
                // if it is set; the sheet stays open.
                StringDecoder.report(StringDecoder.decode(""), StringDecoder.decode(""));
                Function0 callback = fileActionSheet.primaryAction;
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
            case 8: {
                StringDecoder.report(StringDecoder.decode(""), StringDecoder.decode(""));
                Function0 callback2 = fileActionSheet.secondaryAction;
                if (callback2 != null) {
                    callback2.invoke();
                }
                break;
            }
            case 9: {
                // The string that is reported depends on whether the item is password protected.
                StringDecoder.report(StringDecoder.decode(fileActionSheet.item.passwordProtected ? "" : ""), StringDecoder.decode(""));
                Function0 callback3 = fileActionSheet.tertiaryAction;
                if (callback3 != null) {
                    callback3.invoke();
                }
                break;
            }
            default: {
                fileActionSheet.dismiss();
                break;
            }
        }
    }
}
