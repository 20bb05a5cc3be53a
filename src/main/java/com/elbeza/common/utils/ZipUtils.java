/*
 * Extracts a zip file's entries into a destination folder, creating folders and files as it goes
 * and overwriting files that already exist.
 */
package com.elbeza.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {

    /**
     * 解压srcFile到destDirPath
     *
     * @param srcFile     需要解压的文件
     * @param destDirPath 存放解压文件的文件夹
     * @throws Exception 存在解压的异常
     */
    public static void unzip(String srcFile, String destDirPath) throws Exception {
        ZipInputStream inZip = new ZipInputStream(new FileInputStream(srcFile));
        try {
        // entries must resolve inside the destination folder
        String destCanonical = new File(destDirPath).getCanonicalPath() + File.separator;
        ZipEntry zipEntry;
        String szName = "";
        while ((zipEntry = inZip.getNextEntry()) != null) {
            szName = zipEntry.getName();
            // Directory entry names end in "/", which the substring removes. An entry that
            // resolves outside the destination is skipped without error.
            if (zipEntry.isDirectory()) {
                //获取部件的文件夹名
                szName = szName.substring(0, szName.length() - 1);
                File folder = new File(destDirPath + File.separator + szName);
                if (!(folder.getCanonicalPath() + File.separator).startsWith(destCanonical)) {
                    continue;
                }
                folder.mkdirs();
            } else {
                File file = new File(destDirPath + File.separator + szName);
                // A file entry that resolves outside the destination is skipped the same way, and
                // the next getNextEntry call moves past its data.
                if (!file.getCanonicalPath().startsWith(destCanonical)) {
                    continue;
                }
                // Parent folders are created here because a zip may list a file before its folder
                // entry, or without any folder entry.
                if (!file.exists()) {
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }
                FileOutputStream out = new FileOutputStream(file);
                try {
                int len;
                byte[] buffer = new byte[1024];
                // ZipInputStream.read returns -1 at the end of the current entry, not the whole
                // archive, so this loop copies exactly one entry.
                while ((len = inZip.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    out.flush();
                }
                } finally {
                    // Closed in finally so that a failed write does not leave the output file
                    // open. The outer finally likewise closes the archive on any exception, and
                    // the exception still reaches the caller.
                    out.close();
                }
            }
        }
        } finally {
            inZip.close();
        }
    }
}
