/*
 * Serves as one click listener for many screens. The action code picks a branch, and target is
 * cast to the type that branch expects. Branches dismiss dialogs, run stored callbacks, toggle
 * password masking or parse a page number. One branch finishes a language choice by clearing a
 * flag, posting an event and launching the next activity. An action code paired with a target of
 * the wrong type fails with ClassCastException on click.
 */
package app.ui2;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import analytics.AnalyticsLogger;

import app.ui.binding.EditFormBinding;
import binding.LanguageBinding;
import app.ui.binding.LanguageSelectBinding;

import com.prilaria.tools.all.ui.func.office.OfficeAct;
import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;
import com.prilaria.tools.all.ui.home.AppMainAct;
import com.prilaria.tools.all.ui.home.info.language.LanguageAct;
import com.prilaria.tools.all.ui.select.singleselect.SingleSelectAct;
import com.prilaria.tools.all.ui.views.ed.PasswordView;
import com.facebook.internal.WebDialog;
import com.facebook.login.DeviceAuthDialog;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.thinkup.debug.activity.MainActivity;
import com.thinkup.debug.fragment.NetworkDebuggerFragment;
import com.thinkup.debug.view.AdSourceInfoFoldItemView;
import com.thinkup.debug.view.PlaceGroupFoldItemView;
import com.thinkup.debug.view.PlaceListFoldItemView;

import app.dialog.DetailsFragment;
import app.dialog.HighlightDialog;
import app.dialog.ModeDialog;
import dialog.SingleSelectBottomSheet;

import app.bus.RequestResultBus;

import app.files.FileItem;
import app.files.MimeTypes;

import inputfield.ClearTextHandler;
import inputfield.EndIconHandler;
import inputfield.PasswordToggleHandler;

import app.language.LanguageViewModel;

import navigation.ActivityLauncher;

import app.permission.PermissionStatusFragment;


import app.popup.ActionButtonPopup;
import app.popup.TextItemPopup;

import app.fileinfo.PrefsStore;

import app.splash.NotifyConfig;

import strings.StringDecoder;

import app.trash.ViewUtils;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/** Dispatches a click to one of several targets, chosen by the action code. */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the switch branch; any code other than 1 to 22 falls into the default branch.
     */
    public final int action;
    /**
     * The object the selected branch acts on, cast afresh on every click.
     */
    public final Object target;

    public ClickHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        Object obj = target;
        switch (action) {
            case 1: {
                // Builds an intent from a decoded action, data URI, MIME type and category. It
                // hands the intent to the dialog's link callback, then closes the dialog.
                HighlightDialog highlightDialog = (HighlightDialog) obj;
                Function1 callback = highlightDialog.onLinkClick;
                Object object = StringDecoder.decode("");
                Intent intent = ActivityLauncher.intentWithAction((String) object);
                Object object2 = StringDecoder.decode("");
                Object type = StringDecoder.decode("");
                // setDataAndType sets both values together, because calling setData and setType
                // separately would make each one clear the other.
                intent.setDataAndType(Uri.parse((String) object2), (String) type);
                intent.addCategory(StringDecoder.decode(""));
                callback.invoke(intent);
                highlightDialog.dismiss();
                break;
            }
            case 2: {
                DetailsFragment fragment = (DetailsFragment) obj;
                int i = DetailsFragment.defaultArg;
                fragment.dismiss();
                break;
            }
            case 3: {
                SingleSelectBottomSheet sheet = (SingleSelectBottomSheet) obj;
                int i = SingleSelectBottomSheet.DEFAULT_STATE;
                // Confirms only when the option is checked; the sheet is dismissed in either case.
                if (((LanguageSelectBinding) sheet.getBinding()).option.isChecked()) {
                    sheet.onConfirm.invoke();
                }
                sheet.dismiss();
                break;
            }
            case 4: {
                ModeDialog flow = (ModeDialog) obj;
                int i = ModeDialog.DEFAULT_STATE;
                Editable editable = ((EditFormBinding) flow.getBinding()).input.getText();
                // Defaults to page 1, so empty or missing input selects index 0.
                int value = 1;
                if (editable != null) {
                    String pageStr = editable.toString();
                    if (pageStr != null && !pageStr.isEmpty()) {
                        try {
                            value = Integer.parseInt(pageStr);
                        } catch (NumberFormatException e) {
                            // Unparsable text such as "abc" becomes 0, which gives index -1. By
                            // comparison, "5" gives index 4, and "-3" parses and gives -4.
                            value = 0;
                        }
                    }
                }
                // Converts the one-based page number to a zero-based index.
                flow.onSelect.invoke((value - 1));
                flow.dismiss();
                break;
            }
            case 5: {
                PermissionStatusFragment pu = (PermissionStatusFragment) obj;
                pu.permissionRequester.request();
                break;
            }
            case 6: {
                LanguageAct languageAct = (LanguageAct) obj;
                int i = LanguageAct.DEFAULT_STATE;
                languageAct.getViewModel();
                // Logs an analytics event before the language view applies the chosen language.
                AnalyticsLogger.log(StringDecoder.decode(""), null, null, 14);
                ((LanguageBinding) languageAct.getBinding()).languageView.applyLanguage();
                languageAct.getViewModel();
                // Writes false to a stored flag whose default is true, then posts a NotifyConfig
                // result on the shared bus.
                PrefsStore preference = new PrefsStore(StringDecoder.decode(""), Boolean.TRUE);
                KProperty kProperty = LanguageViewModel.properties[0];
                preference.setValue(Boolean.FALSE);
                NotifyConfig eventConfig = new NotifyConfig();
                RequestResultBus.postResult(RequestResultBus.INSTANCE, eventConfig);
                Class actClass;
                FileItem pendingFile = languageAct.getViewModel().pendingFile;
                // A pending file of type 1 opens PDFAct, any other type opens OfficeAct, and no
                // pending file goes to AppMainAct.
                if (pendingFile != null) {
                    if ((pendingFile.getType() == 1)) {
                        actClass = PDFAct.class;
                    } else {
                        actClass = OfficeAct.class;
                    }
                } else {
                    actClass = AppMainAct.class;
                }
                Intent intent = ActivityLauncher.intentFor(actClass);
                // Extras are added only when a file is pending: the file itself, a fixed pair, and
                // the label for its type.
                if (pendingFile != null) {
                    ActivityLauncher.putExtras(
                        intent,
                        new Pair[] {
                            new Pair(StringDecoder.decode(""), pendingFile),
                            new Pair(
                                StringDecoder.decode(""),
                                StringDecoder.decode("")
                            ),
                            new Pair(StringDecoder.decode(""), MimeTypes.labelFor(pendingFile.getType()))
                        }
                    );
                }
                ActivityLauncher.startActivity(intent, languageAct, true);
                break;
            }
            case 7: {
                SingleSelectAct activity = (SingleSelectAct) obj;
                int i = SingleSelectAct.defaultValue;
                // Closes the screen through the normal back handling.
                activity.onBackPressed();
                break;
            }
            case 8: {
                PasswordView eye = (PasswordView) obj;
                int i = PasswordView.DEFAULT_STATE;
                // The new visibility is the opposite of the clicked view's selected state. The
                // toggle is then set to match, so the next click flips it back.
                boolean visible = eye.passwordVisible = !v.isSelected();
                TextView textView = eye.editText;
                if (visible) {
                    Toast toast = ViewUtils.toast;
                    // HideReturnsTransformationMethod shows the plain characters, while
                    // PasswordTransformationMethod masks them.
                    textView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    Toast toast = ViewUtils.toast;
                    textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                eye.toggle.setSelected(eye.passwordVisible);
                break;
            }
            // Cases 9 to 12 only run the target's stored callback, and 10 and 11 are handled
            // identically.
            case 9: {
                ((ActionButtonPopup) obj).listener.invoke();
                break;
            }
            case 10: {
                ((TextItemPopup) obj).listener.invoke();
                break;
            }
            case 11: {
                ((TextItemPopup) obj).listener.invoke();
                break;
            }
            case 12: {
                Function0 function = (Function0) obj;
                String i = PermissionStatusFragment.statusKey;
                function.invoke();
                break;
            }
            case 13: {
                WebDialog webDialog = (WebDialog) obj;
                // Dialog.cancel runs the dialog's cancel handling as well as closing it.
                webDialog.cancel();
                break;
            }
            case 14: {
                DeviceAuthDialog login = (DeviceAuthDialog) obj;
                login.onCancel();
                break;
            }
            case 15: {
                MaterialDatePicker picker = (MaterialDatePicker) obj;
                int i = MaterialDatePicker.INPUT_MODE_CALENDAR;
                picker.getSelection();
                throw null;
            }
            case 16: {
                EditText editText = ((ClearTextHandler) obj).editText;
                // With no attached field nothing happens, and refreshState is not called either.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    ((ClearTextHandler) obj).refreshState();
                }
                break;
            }
            case 17: {
                ((EndIconHandler) obj).handleClick();
                break;
            }
            case 18: {
                // Toggles between masked and plain text, keeping the cursor position.
                TextView textView = ((PasswordToggleHandler) obj).editText;
                if (textView != null) {
                    // getSelectionEnd returns -1 when the text has no selection, and the later
                    // check skips restoring it.
                    int index = textView.getSelectionEnd();
                    boolean isPassword = false;
                    TextView textView2 = ((PasswordToggleHandler) obj).editText;
                    // Only PasswordTransformationMethod counts as masked. Any other method, or
                    // none, is treated as plain text and gets masked.
                    if (textView2 != null && textView2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        isPassword = true;
                    }
                    if (isPassword) {
                        ((PasswordToggleHandler) obj).editText.setTransformationMethod(null);
                    } else {
                        ((PasswordToggleHandler) obj).editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (index >= 0) {
                        ((PasswordToggleHandler) obj).editText.setSelection(index);
                    }
                    ((PasswordToggleHandler) obj).refreshState();
                }
                break;
            }
            case 19: {
                // Cases 19 to 22 and the default forward the target and the clicked view to static
                // handlers on the target's class.
                MainActivity.i((Function1) obj, v);
                break;
            }
            case 20: {
                NetworkDebuggerFragment.l((NetworkDebuggerFragment) obj, v);
                break;
            }
            case 21: {
                AdSourceInfoFoldItemView.f((AdSourceInfoFoldItemView) obj, v);
                break;
            }
            case 22: {
                PlaceGroupFoldItemView.e((PlaceGroupFoldItemView) obj, v);
                break;
            }
            default: {
                // Every unlisted code lands here, so a stray code paired with another target type
                // throws ClassCastException.
                PlaceListFoldItemView.e((PlaceListFoldItemView) obj, v);
            }
        }
    }
}
