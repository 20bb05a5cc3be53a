// Stand-in for AndroidVideoCache (com.danikula.videocache), which no registry serves: the
// least-recently-used base: touch() marks a file as just used, then deletes the oldest files of
// its folder for as long as accept() refuses the folder's total size and count.
package com.danikula.videocache.file;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class LruDiskUsage implements DiskUsage {

    @Override
    public synchronized void touch(File file) throws IOException {
        if (file.exists()) {
            // where the file system refuses it, the file keeps its place in the order
            file.setLastModified(System.currentTimeMillis());
        }
        File dir = file.getParentFile();
        if (dir == null) {
            return;
        }
        File[] listed = dir.listFiles();
        if (listed == null) {
            return;
        }
        List<File> files = new ArrayList<>(Arrays.asList(listed));
        Collections.sort(files, Comparator.comparingLong(File::lastModified));
        trim(files);
    }

    protected abstract boolean accept(File file, long totalSize, int totalCount);

    private void trim(List<File> files) {
        long totalSize = 0;
        for (File f : files) {
            totalSize += f.length();
        }
        int totalCount = files.size();
        for (File f : files) {
            if (accept(f, totalSize, totalCount)) {
                break;
            }
            long size = f.length();
            if (f.delete()) {
                totalCount--;
                totalSize -= size;
            }
        }
    }
}
