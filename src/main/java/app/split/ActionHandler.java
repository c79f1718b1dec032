/*
 * Two-argument callback whose behaviour depends on mode. Mode 0 updates a split-selection screen
 * from a total page count and a selected page count. Any other mode treats the target as the app
 * settings screen and the first argument as a tapped menu item. The item's style then chooses
 * between opening a remotely configured link, showing a dialog, flipping a stored night-mode flag
 * and starting the feedback screen. It returns Unit.INSTANCE unless the style has no branch.
 */
package app.split;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelLazy;

import analytics.AnalyticsLogger;

import app.prefs.PrefValue;
import app.dialog.RatingDialogFragment;
import app.dialog.SettingsDialog;
import app.fileinfo.PrefsStore;
import app.remoteconfig.DispatchFunction;
import app.settings.SettingsViewModel;
import app.settings2.RemoteSettings;
import app.ui.MenuItemSpec;
import app.ui.MenuStyle;
import databinding.SplitSelectBinding;

import base.BaseActivity;

import app.settings.LanguageChangedAction;

import com.prilaria.tools.all.core.DocumentManagerApp;
import com.prilaria.tools.all.ui.func.pdf.split.SplitSelectAct;
import com.prilaria.tools.all.ui.home.info.feedback.FeedbackAct;
import com.prilaria.tools.all.ui.home.info.settings.AppSettingsAct;

import strings.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import navigation.ActivityLauncher;

import java.util.List;
import kotlin.NoWhenBranchMatchedException;

public final class ActionHandler implements Function2 {

    /**
     * mode picks the branch in invoke and decides which type target must have: SplitSelectAct for
     * 0 and AppSettingsAct otherwise.
     */
    public final int mode;
    public final BaseActivity target;

    public ActionHandler(BaseActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;

        switch (this.mode) {
            case 0: {
                SplitSelectAct splitAct = (SplitSelectAct) this.target;
                // The arguments arrive as (total, selected), the order in which SplitClickListener
                // passes them.
                int totalCount = (Integer) first;
                int selectedCount = (Integer) second;
                SplitSelectBinding binding = (SplitSelectBinding) splitAct.getBinding();
                // Confirm is enabled when at least one page is selected. Select-all shows as
                // selected only when every page is selected, for example 4 of 4 but not 3 of 4.
                boolean hasSelection = 0 < selectedCount;
                binding.confirmButton.setEnabled(hasSelection);
                SplitSelectBinding currentBinding = (SplitSelectBinding) splitAct.getBinding();
                currentBinding.header.selectAll.setSelected(totalCount == selectedCount);
                return unit;
            }
        }
        // Every mode other than 0 reaches this point, and the second argument is not used here.
        AppSettingsAct act = (AppSettingsAct) target;
        MenuItemSpec itemSpec = (MenuItemSpec) first;

        KProperty<?>[] props = AppSettingsAct.PROPERTIES;
        ViewModelLazy viewModelLazy = act.viewModel;

        String url;

        // The branches follow the declaration order of MenuStyle's constants, so reordering that
        // enum changes which action runs.
        switch (itemSpec.style.ordinal()) {
            case 0:
            case 1: {
                SettingsViewModel settingsViewModel = (SettingsViewModel) viewModelLazy.getValue();

                // CHECKABLE and the other style that shares this branch read different key and
                // default pairs, but they resolve the link the same way.
                if (MenuStyle.CHECKABLE == itemSpec.style) {
                    String urlKeyStored = StringDecoder.decode("");
                    String urlDefaultStored = StringDecoder.decode("");
                    RemoteSettings remoteSettings = RemoteSettings.INSTANCE;

                    PrefValue keys = new PrefValue(urlKeyStored, "");

                    String transformedUrl;
                    if (!remoteSettings.secure) {
                        // Use the remote value unless it is blank
                        String rawValue = RemoteSettings.readValue(keys);
                        url = !StringsKt.isBlank(rawValue) ? rawValue : urlDefaultStored;
                        transformedUrl = url;

                    } else {
                        // Only the fallback default goes through the transform
                        transformedUrl = RemoteSettings.readValue(keys);
                        if (StringsKt.isBlank(transformedUrl)) {
                            transformedUrl = RemoteSettings.applyTransform(urlDefaultStored);
                        }
                    }

                    // Open the resolved link in a new task
                    Intent browserIntent = ActivityLauncher.intentWithAction(StringDecoder.decode(""));
                    browserIntent.setData(Uri.parse(transformedUrl));
                    browserIntent.setAction(StringDecoder.decode(""));
                    // NEW_TASK together with CLEAR_TASK opens the link in a fresh task and clears
                    // any existing task of the activity it resolves to.
                    ActivityLauncher.startActivity(
                            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK),
                            act,
                            false
                    );

                } else {
                    String urlKeyOther = StringDecoder.decode("");
                    String urlDefaultOther = StringDecoder.decode("");
                    RemoteSettings remoteSettings = RemoteSettings.INSTANCE;

                    PrefValue keys = new PrefValue(urlKeyOther, "");

                    String transformedUrl;
                    if (!remoteSettings.secure) {
                        String rawValue;
                        rawValue = RemoteSettings.readValue(keys);
                        url = !StringsKt.isBlank(rawValue) ? rawValue : urlDefaultOther;
                        transformedUrl = url;
                    } else {
                        transformedUrl = RemoteSettings.readValue(keys);
                        if (StringsKt.isBlank(transformedUrl)) {
                            transformedUrl = RemoteSettings.applyTransform(urlDefaultOther);
                        }
                    }

                    // Open the resolved link in a new task
                    Intent browserIntent = ActivityLauncher.intentWithAction(StringDecoder.decode(""));
                    browserIntent.setData(Uri.parse(transformedUrl));
                    browserIntent.setAction(StringDecoder.decode(""));
                    ActivityLauncher.startActivity(
                            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK),
                            act,
                            false
                    );
                }

                break;
            }

            case 2: {
                SettingsDialog settingsDialog = new SettingsDialog();
                // LanguageChangedAction, built with the settings screen, is set as the dialog's
                // onConfirm.
                settingsDialog.onConfirm = new LanguageChangedAction(act);
                settingsDialog.show(act.getSupportFragmentManager());
                break;
            }

            case 3: {
                SettingsViewModel settingsViewModel = (SettingsViewModel) viewModelLazy.getValue();
                String toggleEvent = StringDecoder.decode("");
                // The event is logged before the flag is changed.
                AnalyticsLogger.logEvent(toggleEvent, null, null, 14);

                // The flag defaults to false, so the first tap turns it on.
                PrefsStore prefsStore = new PrefsStore(StringDecoder.decode(""), Boolean.FALSE);
                // Read, invert and write back: a stored true becomes false, and a stored false
                // becomes true.
                boolean isEnabled = !AppSettingsAct.readFlag(prefsStore);
                KProperty<?> propDelegate = AppSettingsAct.PROPERTIES[0];
                prefsStore.setValue(isEnabled);

                SettingsViewModel currentViewModel = (SettingsViewModel) viewModelLazy.getValue();
                // The flag is read again after the write so the menu item and the theme follow the
                // stored value.
                boolean newEnabledState = AppSettingsAct.readFlag(prefsStore);

                // Find the DISPLAY menu item and update its enabled state
                MenuItemSpec displayItem = null;
                // Only the first DISPLAY item in the view model's list is updated. If there is
                // none, the theme still changes.
                for (Object item : (List) currentViewModel.settings.getValue()) {
                    if (((MenuItemSpec) item).style == MenuStyle.DISPLAY) {
                        displayItem = (MenuItemSpec) item;
                        break;
                    }
                }
                if (displayItem != null) {
                    displayItem.selected = newEnabledState;
                }

                DocumentManagerApp.isLoggingEnabled = true;
                // In AppCompatDelegate, 2 is MODE_NIGHT_YES and 1 is MODE_NIGHT_NO, so a set flag
                // forces the dark theme and a cleared flag forces the light theme.
                if (AppSettingsAct.readFlag(prefsStore)) {
                    AppCompatDelegate.setDefaultNightMode(2);
                } else {
                    AppCompatDelegate.setDefaultNightMode(1);
                }

                break;
            }

            case 4: {
                RatingDialogFragment ratingDialog = new RatingDialogFragment();
                // DispatchFunction with code 12, built with the settings screen, becomes the
                // rating dialog's onConfirm.
                ratingDialog.onConfirm = new DispatchFunction(act, 12);

                ratingDialog.show(act.getSupportFragmentManager());
                break;
            }

            case 5: {
                // Unlike the links above, feedback starts with no extra task flags.
                Intent intent = ActivityLauncher.intentFor(FeedbackAct.class);
                ActivityLauncher.startActivity(intent, act, false);
                break;
            }

            // Style ordinal 6 is accepted and does nothing.
            case 6:
                break;

            default:
                // Reached only for a style ordinal above 6.
                throw new NoWhenBranchMatchedException();
        }

        return unit;
    }
}
