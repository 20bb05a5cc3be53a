/*
 * Names a cache file by the MD5 of its URL, adding the URL's extension when one is found.
 */
package com.danikula.videocache.file;

import android.text.TextUtils;

import com.danikula.videocache.ProxyCacheUtils;

/**
 * Generates name for cache file from the MD5 hash of the url.
 *
 */
public class Md5FileNameGenerator implements FileNameGenerator {

    /**
     * 获取文件的后缀，即文件类型的
     */
    private String extractExtension(String url) {
        int dotIndex = url.lastIndexOf('.');
        int slashIndex = url.lastIndexOf('/');
        // Accepts at most four characters after a dot that follows the last slash: ".../v.mp4"
        // yields "mp4", while ".../a.b/c" or ".../v.webmx" yields an empty string.
        return dotIndex != -1 && dotIndex > slashIndex && dotIndex + 2 + 4 > url.length() ? url.substring(dotIndex + 1) : "";
    }

    @Override
    public String generate(String url) {
        String extension = extractExtension(url);
        String name = ProxyCacheUtils.computeMD5(url);
        return !TextUtils.isEmpty(extension) ? name + "." + extension : name;
    }
}
