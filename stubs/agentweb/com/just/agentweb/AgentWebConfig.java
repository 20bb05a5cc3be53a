// Stand-in for AgentWeb (com.just.agentweb), which no registry serves:
// cookies go through android.webkit.CookieManager; the disk cache is the WebView cache folder.
package com.just.agentweb;

import android.content.Context;
import android.webkit.CookieManager;

import java.io.File;

public class AgentWebConfig {

    public static String getCookiesByUrl(String url) {
        CookieManager manager = CookieManager.getInstance();
        return manager == null ? null : manager.getCookie(url);
    }

    public static void syncCookie(String url, String cookies) {
        CookieManager manager = CookieManager.getInstance();
        if (manager != null) {
            manager.setCookie(url, cookies);
            manager.flush();
        }
    }

    public static void removeAllCookies() {
        CookieManager manager = CookieManager.getInstance();
        if (manager != null) {
            manager.removeAllCookies(null);
            manager.flush();
        }
    }

    public static void clearDiskCache(Context context) {
        if (context == null) {
            return;
        }
        delete(new File(context.getCacheDir(), "webviewCache"));
        delete(new File(context.getCacheDir(), "org.chromium.android_webview"));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
