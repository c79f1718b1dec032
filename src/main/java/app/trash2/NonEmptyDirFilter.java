package app.trash2;

import bi.l_2;

import ci.j_2;

import app.fileinfo.FileTasks;

import java.io.File;

import app.strings.StringDecoder;

public final class NonEmptyDirFilter implements l_2 {
    @Override
    public final Object invoke(Object arg) {
        String path = (String) arg;

        File dirFile = new File(path);
        boolean hasEntries = !FileTasks.deleteFiles(j_2.d0(dirFile)).isEmpty();

        String tag1 = StringDecoder.decode("");
        String tag2 = StringDecoder.decode("");
        return hasEntries;
    }
}
