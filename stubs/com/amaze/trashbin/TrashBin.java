// Stand-in for the com.amaze.trashbin library (not served by any registry); written from how this app calls it.
package com.amaze.trashbin;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A recycle bin in a folder. Callbacks do the actual file work when given: move callbacks get
 * (source, destination), delete callbacks get the path to delete; both return true on success.
 * Without a callback the bin uses plain java.io.
 */
public final class TrashBin {
    private final TrashBinConfig config;
    private final Function1<? super String, Boolean> deletePermanentlySuperCallback;
    private final Function1<? super List<TrashBinFile>, Unit> onChange;
    private final List<TrashBinFile> entries = new ArrayList<>();
    private long lastCleanup;

    /**
     * @param context                        unused, kept for the callers' signature
     * @param doTriggerCleanup               run an automatic cleanup now if one is due
     * @param config                         bin location and limits
     * @param deletePermanentlySuperCallback delete function used when an operation gets none (may be null)
     * @param onChange                       told the new entry list after every change (may be null)
     */
    public TrashBin(Context context, boolean doTriggerCleanup, TrashBinConfig config,
                    Function1<? super String, Boolean> deletePermanentlySuperCallback,
                    Function1<? super List<TrashBinFile>, Unit> onChange) {
        this.config = config;
        this.deletePermanentlySuperCallback = deletePermanentlySuperCallback;
        this.onChange = onChange;
        new File(config.getTrashBinFilesDirectory()).mkdirs();
        TrashBinMetadata md = TrashBinMetadata.read(new File(config.getMetaDataFilePath()));
        entries.addAll(md.getFiles());
        lastCleanup = md.getLastCleanup();
        if (doTriggerCleanup) autoCleanup();
    }

    public TrashBinConfig getTrashConfig() { return config; }

    public synchronized TrashBinMetadata getTrashBinMetadata() { return new TrashBinMetadata(entries, lastCleanup); }

    public synchronized List<TrashBinFile> listFilesInBin() { return new ArrayList<>(entries); }

    /**
     * Moves each file from its original path into the bin and records it (delete time = now if unset).
     * Entries whose bin name is already taken are skipped. Returns true if every file was moved.
     */
    public synchronized boolean moveToBin(List<TrashBinFile> files, boolean doTriggerCleanup,
                                          Function2<? super String, ? super String, Boolean> moveFunc) {
        boolean all = true;
        boolean changed = false;
        Set<String> taken = names();
        new File(config.getTrashBinFilesDirectory()).mkdirs();
        for (TrashBinFile f : files) {
            if (f == null) continue;
            String dest = f.getDeletedPath(config);
            if (taken.contains(f.getFileName()) || new File(dest).exists()
                    || !(moveFunc != null ? ok(moveFunc.invoke(f.getPath(), dest)) : move(new File(f.getPath()), new File(dest)))) {
                all = false;
                continue;
            }
            entries.add(f.getDeleteTime() == null ? f.withDeleteTime(now()) : f);
            taken.add(f.getFileName());
            changed = true;
        }
        if (changed) save();
        if (doTriggerCleanup) autoCleanup();
        return all;
    }

    /**
     * Moves each entry back to its original path (parent folders are created) and drops it from the bin.
     * An existing file at the original path is never overwritten. Returns true if every entry was restored.
     */
    public synchronized boolean restore(List<TrashBinFile> files, boolean doTriggerCleanup,
                                        Function2<? super String, ? super String, Boolean> moveFunc) {
        boolean all = true;
        boolean changed = false;
        for (TrashBinFile f : files) {
            int i = f == null ? -1 : indexOf(f);
            if (i < 0) { all = false; continue; }
            File src = new File(f.getDeletedPath(config));
            File dest = new File(f.getPath());
            if (!src.exists()) {          // nothing left to restore: forget the entry
                entries.remove(i);
                changed = true;
                all = false;
                continue;
            }
            File parent = dest.getParentFile();
            if (parent != null) parent.mkdirs();
            if (dest.exists() || !(moveFunc != null ? ok(moveFunc.invoke(src.getPath(), dest.getPath())) : move(src, dest))) {
                all = false;
                continue;
            }
            entries.remove(i);
            changed = true;
        }
        if (changed) save();
        if (doTriggerCleanup) autoCleanup();
        return all;
    }

    /** Deletes the entries' files from the bin for good and drops them. Returns true if all were deleted. */
    public synchronized boolean deletePermanently(List<TrashBinFile> files, Function1<? super String, Boolean> deleteFunc,
                                                  boolean doTriggerCleanup) {
        List<TrashBinFile> known = new ArrayList<>();
        boolean all = true;
        for (TrashBinFile f : files) {
            int i = f == null ? -1 : indexOf(f);
            if (i >= 0) known.add(entries.get(i)); else all = false;
        }
        all &= deleteEntries(known, deleteFunc);
        if (doTriggerCleanup) autoCleanup();
        return all;
    }

    /** Deletes everything in the bin, including files the metadata does not know. */
    public synchronized boolean emptyBin(Function1<? super String, Boolean> deleteFunc) {
        boolean all = deleteEntries(new ArrayList<>(entries), deleteFunc);
        all &= deleteRogue(deleteFunc);
        return all;
    }

    /**
     * Runs the cleanup now: drops entries older than the retention days, then the oldest entries while the
     * bin holds more than the size / count limits, forgets entries whose file is gone and, if configured,
     * deletes files the metadata does not know. Returns true if every deletion succeeded.
     */
    public synchronized boolean triggerCleanup(Function1<? super String, Boolean> deleteFunc) {
        long now = now();
        List<TrashBinFile> sorted = new ArrayList<>(entries);
        Collections.sort(sorted, (a, b) -> Long.compare(a.deleteTimeOrZero(), b.deleteTimeOrZero()));
        List<TrashBinFile> doomed = new ArrayList<>();
        List<TrashBinFile> kept = new ArrayList<>();
        long keptBytes = 0;
        for (TrashBinFile f : sorted) {
            if (!new File(f.getDeletedPath(config)).exists()) {
                entries.remove(f);        // file vanished outside the bin
            } else if (config.getRetentionDays() > 0
                    && now - f.deleteTimeOrZero() >= config.getRetentionDays() * 86400L) {
                doomed.add(f);
            } else {
                kept.add(f);
                keptBytes += Math.max(0L, f.getSizeBytes());
            }
        }
        int keptCount = kept.size();
        for (TrashBinFile f : kept) {     // oldest first
            boolean tooMany = config.getRetentionNumOfFiles() > 0 && keptCount > config.getRetentionNumOfFiles();
            boolean tooBig = config.getRetentionBytes() > 0 && keptBytes > config.getRetentionBytes();
            if (!tooMany && !tooBig) break;
            doomed.add(f);
            keptCount--;
            keptBytes -= Math.max(0L, f.getSizeBytes());
        }
        lastCleanup = now;
        boolean all = deleteEntries(doomed, deleteFunc);
        if (config.getDeleteRogueFiles()) all &= deleteRogue(deleteFunc);
        save();
        return all;
    }

    // ---------------------------------------------------------------------------------------------

    private void autoCleanup() {
        if (!config.getTriggerCleanupAutomatically()) return;
        if (lastCleanup > 0 && now() - lastCleanup < Math.max(0, config.getCleanupIntervalHours()) * 3600L) return;
        triggerCleanup(deletePermanentlySuperCallback);
    }

    /** Deletes the entries' bin files; entries whose file is gone afterwards are dropped. */
    private boolean deleteEntries(List<TrashBinFile> files, Function1<? super String, Boolean> deleteFunc) {
        boolean all = true;
        boolean changed = false;
        for (TrashBinFile f : files) {
            File file = new File(f.getDeletedPath(config));
            boolean done = !file.exists() || delete(file, deleteFunc) || !file.exists();
            if (done) {
                changed |= entries.remove(f);
            } else {
                all = false;
            }
        }
        if (changed) save();
        return all;
    }

    /** Deletes files in the bin folder that no entry refers to (dot files, e.g. markers, are kept). */
    private boolean deleteRogue(Function1<? super String, Boolean> deleteFunc) {
        File[] children = new File(config.getTrashBinFilesDirectory()).listFiles();
        if (children == null) return true;
        Set<String> known = names();
        boolean all = true;
        for (File c : children) {
            if (c.getName().startsWith(".") || known.contains(c.getName())) continue;
            all &= delete(c, deleteFunc) || !c.exists();
        }
        return all;
    }

    private boolean delete(File file, Function1<? super String, Boolean> deleteFunc) {
        if (deleteFunc == null) deleteFunc = deletePermanentlySuperCallback;
        return deleteFunc != null ? ok(deleteFunc.invoke(file.getPath())) : deleteRecursively(file);
    }

    private int indexOf(TrashBinFile f) {
        int i = entries.indexOf(f);
        if (i >= 0) return i;
        for (int j = 0; j < entries.size(); j++) {   // same bin name, e.g. a copy with the time filled in
            if (entries.get(j).getFileName().equals(f.getFileName())) return j;
        }
        return -1;
    }

    private Set<String> names() {
        Set<String> s = new HashSet<>();
        for (TrashBinFile f : entries) s.add(f.getFileName());
        return s;
    }

    private void save() {
        try {
            new TrashBinMetadata(entries, lastCleanup).write(new File(config.getMetaDataFilePath()));
        } catch (IOException e) {
            // keep working from memory; the next save retries
        }
        if (onChange != null) onChange.invoke(new ArrayList<>(entries));
    }

    /** Local wall-clock time as epoch seconds, the clock the app uses for the remaining-days display. */
    private static long now() {
        long ms = System.currentTimeMillis();
        return (ms + TimeZone.getDefault().getOffset(ms)) / 1000L;
    }

    private static boolean ok(Object result) { return Boolean.TRUE.equals(result); }

    private static boolean move(File src, File dest) {
        if (!src.exists()) return false;
        if (src.renameTo(dest)) return true;
        try {
            copy(src, dest);
        } catch (IOException e) {
            deleteRecursively(dest);
            return false;
        }
        return deleteRecursively(src);
    }

    private static void copy(File src, File dest) throws IOException {
        if (src.isDirectory()) {
            if (!dest.mkdirs() && !dest.isDirectory()) throw new IOException("mkdirs " + dest);
            File[] children = src.listFiles();
            if (children != null) for (File c : children) copy(c, new File(dest, c.getName()));
            return;
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buf = new byte[64 * 1024];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
    }

    private static boolean deleteRecursively(File f) {
        File[] children = f.isDirectory() ? f.listFiles() : null;
        if (children != null) for (File c : children) deleteRecursively(c);
        return f.delete() || !f.exists();
    }
}
