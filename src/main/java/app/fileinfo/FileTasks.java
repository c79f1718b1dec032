/*
 * File helpers that change files on disk and then report the affected paths to the media scanner.
 * They can delete a list of files or directories, move a file by renaming it, and rescan the path
 * behind a file uri.
 */
package app.fileinfo;

import android.media.MediaScannerConnection;
import android.net.Uri;

import app.context.AppContext;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FileTasks {
    public static final FileTasks INSTANCE = new FileTasks();

    private FileTasks() {
    }

    public static void scanPaths(String[] paths) {
        MediaScannerConnection.scanFile(AppContext.getContext(), paths, null, null);
    }

    public static void handleSourceUri(Uri uri) {
        // Only file-scheme uris with a path are scanned; content uris and null are ignored.
        if (uri != null && "file".equals(uri.getScheme()) && uri.getPath() != null) {
            scanPaths(new String[]{uri.getPath()});
        }
    }

    /**
     * Example: for [a.txt, dir] where only dir fails to delete, this returns just the absolute
     * path of a.txt and scans only that path.
     */
    public static List<String> deleteFiles(List<File> files) {
        ArrayList<String> deleted = new ArrayList<>();
        for (File file : files) {
            if (deleteRecursively(file)) {
                deleted.add(file.getAbsolutePath());
            }
        }
        // The scanner call is skipped when nothing was deleted.
        if (!deleted.isEmpty()) {
            scanPaths(deleted.toArray(new String[0]));
        }
        return deleted;
    }

    public static boolean transferFile(String path, String destination, boolean toBin) {
        File source = new File(path);
        File target = new File(destination);
        if (!source.exists()) {
            return false;
        }
        // Missing parent directories of the target are created first. The result of mkdirs is not
        // checked; if the parent still does not exist, renameTo returns false.
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        boolean moved = source.renameTo(target);
        if (moved) {
            // Example: with toBin true, moving /a/x.pdf rescans /a/x.pdf, the now-empty source;
            // with toBin false, it rescans the destination.
            scanPaths(new String[]{toBin ? path : destination});
        }
        return moved;
    }

    private static boolean deleteRecursively(File file) {
        // Children go first because File.delete fails on a non-empty directory. Their own results
        // are ignored, so only the top-level delete decides the return value.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }
}
