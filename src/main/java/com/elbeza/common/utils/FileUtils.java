/*
 * Static file helpers for an Android app: choosing and creating storage directories, reading
 * assets, writing and deleting files, hashing files with MD5 and formatting sizes. Several calls
 * chain together: pathMd5Hex feeds fileMd5Hex, which hex-encodes computeMd5's digest. Likewise
 * getCacheSize feeds getFormattedSize, which sums sizes recursively and hands the total to
 * formatSize. Failures are mostly reported as an empty string, null, zero or false rather than
 * thrown, after the exception is printed or logged.
 */
package com.elbeza.common.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Environment;

import com.elbeza.common.BaseApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;

/**
 * Title：文件相关工具类
 */
public class FileUtils {

    /**
     * Lookup tables indexed by a 4-bit value 0..15; bytesToHexCased picks one by its upperCase
     * flag.
     */
    private static final char[] HEX_DIGITS_UPPER =
            new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    private static final char[] HEX_DIGITS_LOWER =
            new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    private static DecimalFormat df = null;


    public static String bytesToHex(byte[] bytes) {
        return bytesToHexCased(bytes, true);
    }

    /**
     * Each byte becomes two characters, high nibble first, so the result is twice the input
     * length. Null or empty input gives "", which is how a failed computeMd5 ends up as "" in
     * fileMd5Hex.
     */
    public static String bytesToHexCased(byte[] bytes, boolean upperCase) {
        if (bytes == null) {
            return "";
        }

        char[] hexDigits = upperCase ? HEX_DIGITS_UPPER : HEX_DIGITS_LOWER;

        int byteLength = bytes.length;
        if (byteLength <= 0) {
            return "";
        }

        char[] hexChars = new char[byteLength << 1];

        int index = 0;
        for (int i = 0; i < byteLength; ++i) {
            // The shift sign-extends negative bytes, but the 0xf mask keeps only the nibble. Byte
            // -85 (0xAB) gives (-85 >> 4) & 0xf = 10 and -85 & 0xf = 11, so "AB", or "ab" in lower
            // case.
            hexChars[index++] = hexDigits[(bytes[i] >> 4) & 0xf];
            hexChars[index++] = hexDigits[bytes[i] & 0xf];
        }

        return new String(hexChars);
    }

    /**
     * 确保目录存在
     *
     * @param path 目录路径
     * @return 目录是否存在
     */
    public static boolean ensureDir(String path) {
        File dir = new File(path);
        // True for an existing directory; otherwise the result of creating it along with any
        // missing parents. A plain file already at the path makes mkdirs fail, so the result is
        // false.
        return (dir.exists() && dir.isDirectory()) || dir.mkdirs();
    }

    /**
     * 获取缓存目录路径
     *
     * @return 存储路径
     */
    public static String getAppCacheDir() {
        return getSubDirPath("cache");
    }

    public static String getInternalCacheDirPath() {
        File cache = AppContext.getContext().getCacheDir();
        // The trailing slash lets callers append a name directly, as getSubDirPath does.
        return cache == null ? null : (cache.getAbsolutePath() + "/");
    }

    /**
     * 根据文件目录名称，返回目录路径
     *
     * @param subDir 文件目录名称
     * @return 最终文件目录名称
     */
    public static String getSubDirPath(String subDir) {
        // The base is the external storage root when it is mounted, otherwise the internal cache
        // directory. subDir and a separator are appended and the directory is created if needed;
        // "" is returned when that fails.
        StringBuilder pathSB = new StringBuilder();
        if (isExternalStorageMounted()) {
            pathSB.append(getExternalStorageRoot());
        } else {
            pathSB.append(getInternalCacheDirPath());
        }

        pathSB.append(subDir).append(File.separator);
        String path = pathSB.toString();
        if (ensureDir(path)) {
            return path;
        }
        return "";
    }

    public static String getExternalStorageRoot() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + File.separator;
    }

    public static String getExternalFilesDirPath(Context context) {
        File f = context.getExternalFilesDir(null);
        // Falls back to the internal files directory when getExternalFilesDir returns null.
        return f != null ? f.getAbsolutePath() : context.getFilesDir().getAbsolutePath();
    }

    /**
     * Gets the extension of a file name, like "png" or "jpg".
     *
     * @param path
     * @return Extension without the dot("."); "" if there is no extension.
     */
    public static String getFileExtension(String path) {
        String ext = "";
        int i = path.lastIndexOf('.');
        int p = path.lastIndexOf(File.separator);

        // Only a dot after the last separator counts. For "/a.b/c" the dot is at 2 and the
        // separator at 4, so the result is ""; "pic.png" gives "png", and a trailing dot gives "".
        if (i != -1 && (p < i)) {
            ext = path.substring(i + 1);
        }
        return ext;
    }

    /**
     * Streams the whole file through a DigestInputStream so the MD5 is updated as bytes are read.
     * Returns null for a null file, a missing or unreadable file, or an unavailable algorithm.
     */
    public static byte[] computeMd5(File f) {
        if (f == null) {
            return null;
        }

        InputStream in = null;
        DigestInputStream dis = null;
        try {
            in = new FileInputStream(f);
            MessageDigest md = MessageDigest.getInstance("MD5");
            dis = new DigestInputStream(in, md);

            // The read loop has an empty body because the digest stream updates the hash on each
            // read; it ends at end of file, when read returns -1. The finished MD5 is 16 bytes, so
            // its hex form is 32 characters.
            byte[] buf = new byte[256 * 1024];
            while (dis.read(buf) > 0) ;

            return dis.getMessageDigest().digest();
        } catch (NoSuchAlgorithmException | IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closing the digest stream also closes the FileInputStream it wraps.
            if (dis != null) {
                try {
                    dis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String fileMd5Hex(File f) {
        return bytesToHex(computeMd5(f));
    }

    public static String pathMd5Hex(String path) {
        // A blank path becomes a null file, which computeMd5 turns into null and bytesToHex into
        // "".
        File f = StringUtils.isBlank(path) ? null : new File(path);
        return fileMd5Hex(f);
    }

    /**
     * 获取文件名字
     *
     * @param path 文件路径
     * @return 文件名字
     */
    public static String getFileName(String path) {
        // Takes everything after the last separator, or the whole path when there is none:
        // "/sdcard/a/b.txt" gives "b.txt".
        int index = path.lastIndexOf(File.separator);
        String fileName = path;
        if (index != -1) {
            fileName = path.substring(index + 1);
        }

        return fileName;
    }

    /**
     * 获得文件路径
     *
     * @param file
     * @return
     */
    public static String getFilePath(File file) {
        String filePath = "";
        if (file != null) {
            filePath = file.getPath();
        }
        return filePath;
    }

    /**
     * 获取文件的大小
     *
     * @param filePath
     * @return
     */
    public static long getFileSize(String filePath) {
        long fileSize = 0;
        try {
            File file = new File(filePath);
            if (file.exists()) {
                FileInputStream fis = null;
                fis = new FileInputStream(file);
                fileSize = fis.available();
                fis.close();
            } else {
                file.createNewFile();
                System.out.println("文件夹不存在");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileSize;
    } //Endof 获取文件大小

    /**
     * 获取日志存储目录
     *
     * @param context
     * @return 返回日志存储目录绝对路径
     */
    public static String getLogDir(Context context) {
        // The Log directory sits under getExternalFilesDirPath, so it follows that method's
        // fallback to internal storage. The path is returned whether or not mkdirs succeeds.
        File fileDir = new File(getExternalFilesDirPath(context) + File.separator + "Log");
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        return fileDir.getAbsolutePath();
    }

    /**
     * 判断主存储设备上的文件是否存在，或者内存储设备上的文件是否有访问权限
     */
    public static boolean existsOrAccessible(String filepath) {
        if (StringUtils.isEmpty(filepath)) {
            return false;
        }

        // A real file path is tried first; only if nothing exists there is the string parsed as a
        // content Uri.
        return new File(filepath).exists() || isContentUriAvailable(filepath);
    }

    private static boolean isContentUriAvailable(String filepath) {
        // Below Android 10 (API 29) only file paths count, so the method returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver contentResolver = AppContext.getContext().getContentResolver();
            AssetFileDescriptor assetFileDescriptor;
            try {
                // Opening read-only shows the content can be reached, and FileNotFoundException
                // means it cannot. The descriptor is closed at once because only its existence
                // matters.
                assetFileDescriptor = contentResolver.openAssetFileDescriptor(AppUtils.parseUri(filepath), "r");
            } catch (FileNotFoundException e) {
                return false;
            }

            if (assetFileDescriptor != null) {
                try {
                    assetFileDescriptor.close();
                } catch (IOException e) {
                }

                return true;
            }
        }

        return false;
    }

    public static boolean isExternalStorageMounted() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return true;
        }
        return false;
    }

    public static String readAssetAsString(String fileName) {
        AssetManager assets = BaseApplication.getInstance().getAssets();

        StringBuffer result = new StringBuffer();

        InputStream is = null;
        InputStreamReader isr = null;
        BufferedReader br = null;

        try {
            is = assets.open(fileName);
            isr = new InputStreamReader(is);
            br = new BufferedReader(isr);
            String line;

            // The first line is appended without a prefix and each later line after "\n", so lines
            // are rejoined without a trailing newline: "a\nb\n" reads back as "a\nb". On
            // IOException, whatever was read so far is returned, which is empty if the asset
            // cannot be opened.
            if ((line = br.readLine()) != null) {
                result.append(line);
            }

            while ((line = br.readLine()) != null) {
                result.append("\n" + line);
            }

            br.close();
            isr.close();
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
                if (isr != null) {
                    isr.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return result.toString();
    }

    /**
     * Writes bytes at the end of dir/fileName, creating the directory and file as needed. With
     * append false, an existing file is deleted and recreated first, so it ends up holding only
     * these bytes. Returns false if the file is not writable or any step throws.
     */
    public static boolean writeBytes(byte[] bytes, String dir, String fileName, boolean append) {
        boolean ok = false;

        RandomAccessFile ra = null;
        try {
            File filePath = new File(dir);
            if (!filePath.exists()) {
                filePath.mkdirs();
            }

            // create new file
            File file = new File(filePath, fileName);
            if (file.exists()) {
                if (!append) {
                    file.delete();
                    file.createNewFile();
                }
            } else {
                file.createNewFile();
            }

            if (file.canWrite()) {
                ra = new RandomAccessFile(file, "rw");
                // Seeking to the current length makes every write an append. For a 10-byte file
                // with append true, the bytes go at offset 10; after recreation the length is 0.
                ra.seek(ra.length());
                ra.write(bytes);

                ok = true;
            }
        } catch (Exception e) {
            LogUtils.exceptionStackTrace(e);
        } finally {
            IoUtils.closeQuietly(ra);
        }

        return ok;
    }

    public static void clearCache(Context context) {

        File dir = context.getCacheDir();
        // deleteFile removes the cache directory itself as well as everything inside it.
        deleteFile(dir);
    }

    /**
     * Deletes depth-first, children before their parent, because a directory must be empty to be
     * deleted. It stops and returns false at the first child that cannot be deleted, leaving the
     * rest in place. Null gives false.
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
     * Sums the lengths of all files below the directory, recursing into subdirectories. Any
     * exception is printed and the sum reached so far is returned.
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
     * Divides by 1024 per step and uses the first unit whose value is under 1024, rounding half up
     * to two decimals. For example, 500 gives "500.00B", 1536 is 1.5 K so "1.50K", and 5,242,880
     * gives "5.00M".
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
            // The BigDecimal is built from Double.toString so rounding works on the printed
            // decimal rather than the exact binary value of the double.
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
