package app.fileinfo;

import java.io.File;

public final class PathUtils {
    public static final PathUtils INSTANCE = UtilsHolder.utils;

    // Falls back to the last segment of the path when no display name is given
    public static String resolveDisplayName(String displayName, String path) {
        if (displayName == null || ji.k_2.X0(displayName)) {
            displayName = path.substring(ji.k_2.Z0(path, File.separator, 6) + 1);
        }
        return displayName;
    }
}
