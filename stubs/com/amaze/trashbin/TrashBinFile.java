// Stand-in for the com.amaze.trashbin library (not served by any registry); written from how this app calls it.
package com.amaze.trashbin;

import java.io.File;
import java.util.Objects;

/** One entry of the bin: its name inside the bin folder and where it came from. */
public final class TrashBinFile {
    private final String fileName;
    private final boolean isDirectory;
    private final String path;
    private final long sizeBytes;
    private final Long deleteTime;

    /**
     * @param fileName    name inside the bin's files folder
     * @param isDirectory whether the entry is a folder
     * @param path        original path, used by restore
     * @param sizeBytes   size counted against the bin's size limit
     * @param deleteTime  deletion time in seconds (local wall clock as epoch seconds); null = set on move
     */
    public TrashBinFile(String fileName, boolean isDirectory, String path, long sizeBytes, Long deleteTime) {
        this.fileName = fileName;
        this.isDirectory = isDirectory;
        this.path = path;
        this.sizeBytes = sizeBytes;
        this.deleteTime = deleteTime;
    }

    public String getFileName() { return fileName; }
    public boolean isDirectory() { return isDirectory; }
    public String getPath() { return path; }
    public long getSizeBytes() { return sizeBytes; }
    public Long getDeleteTime() { return deleteTime; }

    /** Where this entry lives inside the bin described by {@code config}. */
    public String getDeletedPath(TrashBinConfig config) {
        return new File(config.getTrashBinFilesDirectory(), fileName).getPath();
    }

    TrashBinFile withDeleteTime(long seconds) {
        return new TrashBinFile(fileName, isDirectory, path, sizeBytes, seconds);
    }

    long deleteTimeOrZero() { return deleteTime == null ? 0L : deleteTime; }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TrashBinFile)) return false;
        TrashBinFile f = (TrashBinFile) o;
        return isDirectory == f.isDirectory && sizeBytes == f.sizeBytes && Objects.equals(fileName, f.fileName)
                && Objects.equals(path, f.path) && Objects.equals(deleteTime, f.deleteTime);
    }

    @Override public int hashCode() { return Objects.hash(fileName, isDirectory, path, sizeBytes, deleteTime); }

    @Override public String toString() {
        return "TrashBinFile(fileName=" + fileName + ", isDirectory=" + isDirectory + ", path=" + path
                + ", sizeBytes=" + sizeBytes + ", deleteTime=" + deleteTime + ")";
    }
}
