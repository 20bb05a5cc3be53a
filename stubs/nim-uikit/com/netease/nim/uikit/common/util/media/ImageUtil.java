// Stand-in for the NetEase NIM UI kit, which no registry serves: image file helpers.
package com.netease.nim.uikit.common.util.media;

import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class ImageUtil {
    private ImageUtil() {
    }

    /** The file's bytes in Base64 (no line breaks), or null when it cannot be read. */
    public static String fileToBase64(String path) {
        if (path == null) {
            return null;
        }
        try {
            return Base64.encodeToString(Files.readAllBytes(new File(path).toPath()), Base64.NO_WRAP);
        } catch (IOException e) {
            return null;
        }
    }
}
