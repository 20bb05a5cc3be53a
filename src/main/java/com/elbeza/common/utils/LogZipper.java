package com.elbeza.common.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Packs the app's log folder into one zip file for upload.
 */
public class LogZipper {

    /** Zips every file of the log folder (but earlier zips) into log_<time>.zip beside them. */
    public File compressLogZip(Context context) throws IOException {
        File dir = new File(FileUtils.getLogDir(context));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File zip = new File(dir, "log_" + System.currentTimeMillis() + ".zip");
        File[] files = dir.listFiles();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            if (files != null) {
                byte[] buf = new byte[8192];
                for (File f : files) {
                    if (!f.isFile() || f.getName().endsWith(".zip")) continue;
                    out.putNextEntry(new ZipEntry(f.getName()));
                    try (InputStream in = new FileInputStream(f)) {
                        int n;
                        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
                    }
                    out.closeEntry();
                }
            }
        }
        return zip;
    }
}
