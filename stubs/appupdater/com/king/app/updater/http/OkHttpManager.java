// Stand-in for AppUpdater (com.king.app.updater), which no registry serves: the
// HTTP manager built on the app's OkHttpClient (kept; the stand-in starts no download with it).
package com.king.app.updater.http;

import okhttp3.OkHttpClient;

public class OkHttpManager {

    private final OkHttpClient okHttpClient;

    public OkHttpManager(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
