package app.fileinfo;

import java.io.File;
import kotlin.text.StringsKt;

public final class PathUtils {
    public static final PathUtils INSTANCE = UtilsHolder.utils;

    // Falls back to the last segment of the path when no display name is given
    public static String resolveDisplayName(String displayName, String path) {
        if (displayName == null || StringsKt.isBlank(displayName)) {
            displayName = path.substring(StringsKt.lastIndexOf(path, File.separator, StringsKt.getLastIndex(path), false) + 1);
        }
        return displayName;
    }
}
