/*
 * Asks for external-storage access from a fragment and reports the outcome to a callback as a
 * Boolean. Call register first, while the fragment can still register activity-result launchers as
 * AndroidX requires. Then call request, which chooses between answering at once, opening a
 * settings screen and showing the runtime permission dialog. Every route ends in deliverResult,
 * which re-reads the grant state through StoragePermissions instead of using what the launcher
 * returned.
 */
package app.permission;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

public final class PermissionHelper {
    public static final StoragePermissions Companion = new StoragePermissions();
    public Fragment fragment;
    public Function1 callback;
    public ActivityResultLauncher permissionLauncher;
    public ActivityResultLauncher settingsLauncher;

    public final void register(Fragment fragment, Function1 callback) {
        this.fragment = fragment;
        this.callback = callback;
        // Both launchers ignore their result and call deliverResult, so the callback sees the real
        // grant state after either a dialog or a settings screen.
        this.permissionLauncher = fragment.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> deliverResult());
        this.settingsLauncher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> deliverResult());
    }

    public final void request() {
        Fragment fragment = this.fragment;
        // Does nothing until register has set the fragment and the launchers.
        if (fragment == null || this.permissionLauncher == null) {
            return;
        }
        Context context = fragment.requireContext();
        // Access that is already granted is reported straight away, with no screen shown.
        if (StoragePermissions.isGranted(context)) {
            deliverResult();
            return;
        }
        // This URI points the settings screens at this app's own entry.
        Uri packageUri = Uri.fromParts("package", context.getPackageName(), null);
        // On API 30 (R) and above, the grant that counts is all-files access, and only a settings
        // screen can give it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                this.settingsLauncher.launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, packageUri));
            } catch (ActivityNotFoundException e) {
                // If no activity handles the per-app screen, this falls back to the general
                // all-files access list.
                this.settingsLauncher.launch(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
            }
        } else if (!StoragePermissions.canAskAgain()) {
            this.settingsLauncher.launch(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri));
        } else {
            // Requests the read and write permissions together.
            this.permissionLauncher.launch(StoragePermissions.PERMISSIONS);
        }
    }

    public final void deliverResult() {
        Fragment fragment = this.fragment;
        // A fragment without a context is detached, so requireContext would throw; in that case
        // the result is dropped.
        if (fragment == null || this.callback == null || fragment.getContext() == null) {
            return;
        }
        this.callback.invoke(Boolean.valueOf(StoragePermissions.isGranted(fragment.requireContext())));
    }
}
