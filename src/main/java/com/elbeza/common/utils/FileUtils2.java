package com.elbeza.common.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;

public class FileUtils2 {
    private static DecimalFormat df = null;

    /**
     * deleteFile removes the cache directory itself as well as its contents.
     */
    public static void clearCache(Context context) {

        File dir = context.getCacheDir();
        deleteFile(dir);
    }

    /**
     * Deletes depth-first and stops at the first child that fails, leaving the rest. Returns false
     * for null input or any failure.
     */
    public static boolean deleteFile(File file) {
        if (null == file) {
            return false;
        }
        if (file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteFile(new File(file, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return file.delete();
    }

    public static String getFormattedSize(File file) throws Exception {
        return formatSize(getFileSize(file));
    }

    /**
     * Sums file lengths recursively. Exceptions are caught, so the size counted so far is
     * returned. A plain file has no listing and yields 0.
     */
    public static long getFileSize(File file) throws Exception {
        long size = 0;
        try {
            File[] fileLists = file.listFiles();
            for (int i = 0; i < fileLists.length; i++) {
                if (fileLists[i].isDirectory()) {
                    size = size + getFileSize(fileLists[i]);
                } else {
                    size = size + fileLists[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Uses the largest 1024-based unit that keeps the value below 1024, with two decimals. 500
     * gives "500.00B" and 1536 gives "1.50K".
     */
    public static String formatSize(double size) {
        df = new DecimalFormat("0.00");
        double kSize = size / 1024;
        String bigSize = df.format(size);
        if (kSize < 1) {
            return bigSize + "B";
        }
        double mSize = kSize / 1024;
        if (mSize < 1) {
            BigDecimal b = new BigDecimal(Double.toString(kSize));
            return b.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        }
        double gSize = mSize / 1024;
        if (gSize < 1) {
            BigDecimal b = new BigDecimal(Double.toString(mSize));
            return b.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }
        double tSize = gSize / 1024;
        if (tSize < 1) {

            BigDecimal b = new BigDecimal(Double.toString(gSize));
            return b.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "G";
        } else {
            BigDecimal b = new BigDecimal(tSize);
            return b.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "T";
        }
    }

    public static String getCacheSize(Context context) throws Exception {
        return getFormattedSize(context.getCacheDir());
    }
}
