// Stand-in for the com.amaze.trashbin library (not served by any registry); written from how this app calls it.
package com.amaze.trashbin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Entry list of a bin. Persisted as a line file: a header "trashbin-v1\t&lt;lastCleanup&gt;", then one line
 * per entry: fileName, isDirectory, path, sizeBytes, deleteTime (tab separated, names URL-encoded).
 */
public final class TrashBinMetadata {
    private static final String HEADER = "trashbin-v1";
    private final List<TrashBinFile> files;
    private final long lastCleanup;

    TrashBinMetadata(List<TrashBinFile> files, long lastCleanup) {
        this.files = Collections.unmodifiableList(new ArrayList<>(files));
        this.lastCleanup = lastCleanup;
    }

    /** Entries currently in the bin, in the order they were added. */
    public List<TrashBinFile> getFiles() { return files; }

    /** Sum of the entries' sizes. */
    public long getTotalSize() {
        long total = 0;
        for (TrashBinFile f : files) total += Math.max(0L, f.getSizeBytes());
        return total;
    }

    /** Time of the last cleanup in the same seconds as the entries' delete times; 0 = never. */
    public long getLastCleanup() { return lastCleanup; }

    static TrashBinMetadata read(File file) {
        List<TrashBinFile> list = new ArrayList<>();
        long last = 0;
        if (!file.isFile()) return new TrashBinMetadata(list, last);
        try (BufferedReader r = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"))) {
            String line;
            while ((line = r.readLine()) != null) {
                String[] p = line.split("\t", -1);
                if (p.length == 2 && HEADER.equals(p[0])) {
                    last = parseLong(p[1], 0L);
                } else if (p.length == 5) {
                    String time = p[4];
                    list.add(new TrashBinFile(URLDecoder.decode(p[0], "UTF-8"), Boolean.parseBoolean(p[1]),
                            URLDecoder.decode(p[2], "UTF-8"), parseLong(p[3], 0L),
                            time.isEmpty() ? null : Long.valueOf(parseLong(time, 0L))));
                }
            }
        } catch (IOException | IllegalArgumentException e) {
            // unreadable lines are dropped; what could be read is kept
        }
        return new TrashBinMetadata(list, last);
    }

    void write(File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null) parent.mkdirs();
        File tmp = new File(file.getPath() + ".tmp");
        try (Writer w = new OutputStreamWriter(new FileOutputStream(tmp), "UTF-8")) {
            w.write(HEADER + "\t" + lastCleanup + "\n");
            for (TrashBinFile f : files) {
                w.write(URLEncoder.encode(f.getFileName(), "UTF-8") + "\t" + f.isDirectory() + "\t"
                        + URLEncoder.encode(f.getPath() == null ? "" : f.getPath(), "UTF-8") + "\t"
                        + f.getSizeBytes() + "\t" + (f.getDeleteTime() == null ? "" : f.getDeleteTime()) + "\n");
            }
        }
        if (!tmp.renameTo(file)) {
            file.delete();
            if (!tmp.renameTo(file)) throw new IOException("cannot write " + file);
        }
    }

    private static long parseLong(String s, long def) {
        try { return Long.parseLong(s.trim()); } catch (NumberFormatException e) { return def; }
    }
}
