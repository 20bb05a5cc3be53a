/*
 * Null-tolerant helpers that read a Uri's scheme and test for file Uris, plus string-to-Uri
 * parsing.
 */
package com.elbeza.common.utils;

import android.net.Uri;
import android.provider.ContactsContract;

import androidx.annotation.Nullable;

public class UriUtils {

    private static final Uri displayPhotoUri = Uri.withAppendedPath(ContactsContract.AUTHORITY_URI, "display_photo");

    @Nullable
    public static String getUriScheme(@Nullable Uri uri) {
        return uri == null ? null : uri.getScheme();
    }

    public static boolean isFileUri(@Nullable Uri uri) {
        // Comparing from the constant side means a null Uri or one without a scheme returns false.
        // Content Uris return false as well.
        return "file".equals(getUriScheme(uri));
    }

    /**
     * Parses a url or path string into a Uri, as AppUtils.parseUri does.
     */
    public static Uri parseUri(String path) {
        return Uri.parse(path);
    }

}
