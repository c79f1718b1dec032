// Stand-in for the com.amaze.trashbin library (not served by any registry); written from how this app calls it.
package com.amaze.trashbin;

import java.io.File;

/** Where the bin lives and what the cleanup keeps. Limits <= 0 mean "no limit". */
public final class TrashBinConfig {
    private final String basePath;
    private final int retentionDays;
    private final long retentionBytes;
    private final int retentionNumOfFiles;
    private final int cleanupIntervalHours;
    private final boolean deleteRogueFiles;
    private final boolean triggerCleanupAutomatically;

    /**
     * @param basePath                    bin folder; holds the metadata file and the "files" folder
     * @param retentionDays               entries older than this are removed by the cleanup
     * @param retentionBytes              total size kept; oldest entries go first when exceeded
     * @param retentionNumOfFiles         number of entries kept; oldest entries go first when exceeded
     * @param cleanupIntervalHours        minimum gap between automatic cleanups (on start, after a move)
     * @param deleteRogueFiles            cleanup also deletes files in the bin that the metadata does not know
     * @param triggerCleanupAutomatically allow the automatic cleanups at all
     */
    public TrashBinConfig(String basePath, int retentionDays, long retentionBytes, int retentionNumOfFiles,
                          int cleanupIntervalHours, boolean deleteRogueFiles, boolean triggerCleanupAutomatically) {
        this.basePath = basePath;
        this.retentionDays = retentionDays;
        this.retentionBytes = retentionBytes;
        this.retentionNumOfFiles = retentionNumOfFiles;
        this.cleanupIntervalHours = cleanupIntervalHours;
        this.deleteRogueFiles = deleteRogueFiles;
        this.triggerCleanupAutomatically = triggerCleanupAutomatically;
    }

    public String getBasePath() { return basePath; }
    public int getRetentionDays() { return retentionDays; }
    public long getRetentionBytes() { return retentionBytes; }
    public int getRetentionNumOfFiles() { return retentionNumOfFiles; }
    public int getCleanupIntervalHours() { return cleanupIntervalHours; }
    public boolean getDeleteRogueFiles() { return deleteRogueFiles; }
    public boolean getTriggerCleanupAutomatically() { return triggerCleanupAutomatically; }

    /** Folder the trashed files are moved into. */
    public String getTrashBinFilesDirectory() { return new File(basePath, "files").getPath(); }

    /** File the entry list is persisted in. */
    public String getMetaDataFilePath() { return new File(basePath, "metadata.txt").getPath(); }
}
