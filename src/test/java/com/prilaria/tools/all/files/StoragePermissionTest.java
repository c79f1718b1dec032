/*
 * Checks the all-files access gate. With the app op set to errored, the scan finds nothing and the
 * Files tab shows a permission fragment instead of the file browser. Its button opens the system
 * settings screen for this package; once the op is allowed and the result comes back, the browser
 * replaces the gate.
 */
package com.prilaria.tools.all.files;

import static com.prilaria.tools.all.files.FilesSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AppOpsManager;
import android.provider.Settings;

import com.prilaria.tools.all.ui.home.AppMainAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import app.permission.PermissionStatusFragment;
import app.translate.TranslateFragment;
import app.ui.binding.PermissionBinding;
import strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class StoragePermissionTest {
    void allFilesAccess(int mode) {
        // Sets the manage-external-storage app op for this app's uid and package on the shadow
        // AppOpsManager.
        Shadows.shadowOf(app().getSystemService(AppOpsManager.class))
                .setMode("android:manage_external_storage", app().getApplicationInfo().uid, app().getPackageName(), mode);
    }

    @After
    public void tearDown() {
        closeAll();
    }

    @Test
    public void withoutAccessNothingIsListedAndTheFilesTabAsksForIt() throws Exception {
        deviceStorage();
        // Unlike grantStorage, only the one decoded permission is granted here.
        Shadows.shadowOf(app()).grantPermissions(StringDecoder.decode(""));
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        text("a.txt");
        // Zero files are expected even though a.txt exists on disk.
        AppMainAct act = startMain(0);
        openFilesTab(act);
        PermissionStatusFragment gate = find(act.getSupportFragmentManager(), PermissionStatusFragment.class);
        // The file browser fragment must not exist while the gate is shown.
        assertNull(find(act.getSupportFragmentManager(), TranslateFragment.class));

        ((PermissionBinding) gate.getBinding()).actionButton.performClick();
        // The settings screen is started for a result, so that the gate can check access again
        // when it returns.
        ShadowActivity.IntentForResult settings = Shadows.shadowOf(act).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.getAction());
        // The data URI carries the package name as its scheme-specific part.
        assertEquals(app().getPackageName(), settings.intent.getData().getSchemeSpecificPart());

        // Access is allowed before the result is delivered, so the check made on return sees it;
        // the result code is RESULT_CANCELED, so the switch depends on the app op, not on the
        // code.
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        Shadows.shadowOf(act).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertTrue(waitFor(() -> find(act.getSupportFragmentManager(), TranslateFragment.class) != null));
        assertNull(find(act.getSupportFragmentManager(), PermissionStatusFragment.class));
    }
}
