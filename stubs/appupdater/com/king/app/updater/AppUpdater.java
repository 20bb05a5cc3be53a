// Stand-in for AppUpdater (com.king.app.updater), which no registry serves:
// start() downloads nothing: it reports the start, then an error saying no download is made, on
// the main thread; stop() reports a cancel.
package com.king.app.updater;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.king.app.updater.callback.UpdateCallback;
import com.king.app.updater.http.OkHttpManager;

import java.io.IOException;

public class AppUpdater {

    private final Context context;
    private final UpdateConfig config;
    private OkHttpManager httpManager;
    private UpdateCallback updateCallback;
    private boolean running;

    public AppUpdater(Context context, UpdateConfig config) {
        this.context = context;
        this.config = config;
    }

    public AppUpdater setHttpManager(OkHttpManager httpManager) {
        this.httpManager = httpManager;
        return this;
    }

    public AppUpdater setUpdateCallback(UpdateCallback callback) {
        this.updateCallback = callback;
        return this;
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            UpdateCallback callback = updateCallback;
            if (!running || callback == null) {
                running = false;
                return;
            }
            callback.onStart(config == null ? null : config.getUrl());
            callback.onDownloading(false);
            running = false;
            callback.onError(new IOException("This build's updater stand-in downloads nothing"));
        });
    }

    public void stop() {
        if (running) {
            running = false;
            if (updateCallback != null) {
                updateCallback.onCancel();
            }
        }
    }
}
