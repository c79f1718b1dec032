/*
 * Builds absolute paths inside the public Documents directory, creating that directory first if it
 * is missing.
 */
package app.storage;

import android.os.Environment;

import java.io.File;

public final class CoroutineContextHolder {

    public static String resolve(String fileName) {
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        if (!directory.exists()) {
            // Only the directory is created here; the file itself is not.
            directory.mkdirs();
        }
        return new File(directory, fileName).getAbsolutePath();
    }
}
