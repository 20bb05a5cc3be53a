/*
 * Builds a Uri for a local file: on Android 7.0 (API 24) and later through FileProvider, and on
 * earlier versions through AppUtils.fromFile.
 */
package com.elbeza.common.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 文件Uri获取
 */
public class FileUriUtils {
    public static Uri getUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //注意就是这里适配7.0
            return getFileProviderUri(context, file);
        } else {
            return AppUtils.fromFile(file);
        }
    }

    public static Uri getFileProviderUri(Context context, File file) {
        // The authority is the result of getPackageName2 plus the fixed suffix. It has to match a
        // provider declared for that authority, or getUriForFile throws.
        return FileProvider.getUriForFile(context, CommonUtilsKt.getPackageName2(context) + getAuthoritySuffix(), file);
    }

    private static String getAuthoritySuffix() {
        return ".android7.fileprovider";
    }
}
