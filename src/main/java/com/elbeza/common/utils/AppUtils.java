/*
 * Builds Uris for local files: a FileProvider content Uri on Android 7.0 and later, and a plain
 * file Uri below that, plus thin wrappers over Uri parsing.
 */
package com.elbeza.common.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.elbeza.common.BaseApplication;

import java.io.File;

public class AppUtils {

    private static  String TAG="AppUtilsClass";

    /**
     * Apps targeting API 24 or higher get FileUriExposedException when they pass a file Uri to
     * another app in an Intent, so the content Uri branch is used from that level on.
     */
    public static Uri getFileUri(Context context, File file) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? getFileProviderUri(context, file)
                : fromFile(file);
    }

    public static Uri getFileUriFromApp(File file) {
        return getFileUri(BaseApplication.getInstance().getCurrentActivity(), file);
    }

    public static Uri getFileProviderUri(Context context, File file) {
        String pkg = CommonUtilsKt.getPackageName2(context);
        // For package com.example.app the authority is com.example.app.android7.fileprovider. It
        // must match a provider declared in the manifest, and getUriForFile throws
        // IllegalArgumentException for files outside that provider's configured paths.
        String authority = pkg + getFileProviderSuffix();
        LogUtils.logDebug(TAG,"authority:" + authority);
        return FileProvider.getUriForFile(context, authority, file);
    }

    public static Uri parseUri(String path) {
        return Uri.parse(path);
    }

    public static Uri fromFile(File file) {
        return Uri.fromFile(file);
    }

    public static Uri getUriFromPath(String path) {
        return fromFile(new File(path));
    }


    public static String getFileProviderSuffix() {
        return ".android7.fileprovider";
    }

}
