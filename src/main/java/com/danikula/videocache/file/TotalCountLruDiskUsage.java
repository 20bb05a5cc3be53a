/*
 * Disk usage rule that accepts the cache state only while the number of files stays within a fixed
 * positive limit; total size is ignored.
 */
package com.danikula.videocache.file;

import java.io.File;

/**
 * <p>
 * Least recently used cache for total count of files.
 */
public class TotalCountLruDiskUsage extends LruDiskUsage {

    private final int maxCount;

    public TotalCountLruDiskUsage(int maxCount) {
        if (maxCount <= 0) {
            throw new IllegalArgumentException("Max count must be positive number!");
        }
        this.maxCount = maxCount;
    }

    @Override
    protected boolean accept(File file, long totalSize, int totalCount) {
        // Equal counts pass: with maxCount 3, a count of 3 is accepted and 4 is not.
        return totalCount <= maxCount;
    }

}
