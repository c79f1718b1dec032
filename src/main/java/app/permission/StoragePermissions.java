/*
 * Static checks that PermissionHelper uses to decide whether storage access is granted and how to
 * ask for it.
 */
package app.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.fileinfo.PrefsStore;

import strings.StringDecoder;

public final class StoragePermissions {
    /**
     * These runtime permissions are requested and checked only below API 30.
     */
    public static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static boolean isGranted(Context context) {
        // On API 30 and above, only all-files access counts; the entries in PERMISSIONS are not
        // consulted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        // A single permission that is not granted makes the result false.
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns false for null, and true on API 30 and above. Below that it returns the rationale
     * flag, which Android sets after an earlier denial that was not permanent.
     */
    public static boolean hasPermission(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return true;
        }
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static boolean canAskAgain() {
        // Reads a Boolean through PrefsStore with TRUE as its default; when this is false,
        // PermissionHelper opens app settings.
        return ((Boolean) new PrefsStore(StringDecoder.decode(""), Boolean.TRUE).commit()).booleanValue();
    }
}
