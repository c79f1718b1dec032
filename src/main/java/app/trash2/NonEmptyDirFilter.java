/*
 * A function on a path string that returns true when FileTasks.deleteFiles, given only that path,
 * returns a non-empty result. TrashManager passes it to the trash bin as its callback.
 */
package app.trash2;

import app.fileinfo.FileTasks;

import java.io.File;

import strings.StringDecoder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class NonEmptyDirFilter implements Function1 {
    @Override
    public final Object invoke(Object arg) {
        String path = (String) arg;

        File dirFile = new File(path);
        boolean hasEntries = !FileTasks.deleteFiles(CollectionsKt.listOf(dirFile)).isEmpty();

        String tag1 = StringDecoder.decode("");
        String tag2 = StringDecoder.decode("");
        return hasEntries;
    }
}
