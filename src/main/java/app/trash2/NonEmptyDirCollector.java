/*
 * A function on a path string that reports whether FileTasks.deleteFiles, given only that path,
 * returned a non-empty result. When it did, the path is also recorded in a list the caller
 * supplies.
 */
package app.trash2;

import app.fileinfo.FileTasks;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import strings.StringDecoder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class NonEmptyDirCollector implements Function1 {
    public final List collected;

    /**
     * The list is shared with the caller, who reads the collected paths afterwards.
     */
    public NonEmptyDirCollector(ArrayList collected) {
        this.collected = collected;
    }

    @Override
    public final Object invoke(Object arg) {
        String path = (String) arg;

        File dirFile = new File(path);
        boolean hasEntries = !FileTasks.deleteFiles(CollectionsKt.listOf(dirFile)).isEmpty();

        String tag1 = StringDecoder.decode("");
        String tag2 = StringDecoder.decode("");

        if (hasEntries) {
            ((Collection) this.collected).add(path);
        }
        // The result is returned boxed as a Boolean, since Function1 returns Object.
        return hasEntries;
    }
}
