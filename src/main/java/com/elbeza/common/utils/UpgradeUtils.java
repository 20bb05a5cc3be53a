/*
 * Downloads an app update from a given URL with AppUpdater, using the OkHttp client from
 * ApiClient, and forwards every update event unchanged to the caller's DownloadListener. Each
 * startUpdate call builds a fresh AppUpdater and replaces the stored one before starting it.
 */
package com.elbeza.common.utils;

import android.content.Context;

import com.elbeza.common.callback.DownloadListener;
import com.elbeza.common.net.ApiClient;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.UpdateConfig;
import com.king.app.updater.callback.UpdateCallback;
import com.king.app.updater.http.OkHttpManager;

import java.io.File;

public class UpgradeUtils {
    private AppUpdater updater;
    private Context context;

    public UpgradeUtils(Context context) {
        this.context = context;
    }

    /**
     * @param url 请求路径
     * @describe 根据路径开始下载
     */
    public void startUpdate(String url, DownloadListener listener) {
        UpdateConfig config = new UpdateConfig();
        config.setUrl(url);
        // Reusing ApiClient's OkHttpClient gives the download that client's configuration. The
        // listener is called directly from each callback, so it must not be null.
        updater = new AppUpdater(context, config)
                .setHttpManager(new OkHttpManager(ApiClient.getInstance(context).getOkHttpClient()))
                .setUpdateCallback(new UpdateCallback() {
                    @Override
                    public void onCancel() {
                        listener.onCancel();
                    }

                    @Override
                    public void onDownloading(boolean isDownloading) {
                        listener.onDownloading(isDownloading);
                    }

                    @Override
                    public void onError(Exception e) {
                        listener.onError(e);
                    }

                    @Override
                    public void onFinish(File file) {
                        listener.onFinish(file);
                    }

                    @Override
                    public void onProgress(long progress, long total, boolean isChange) {
                        listener.onProgress(progress, total, isChange);
                    }

                    @Override
                    public void onStart(String url) {
                        listener.onStart(url);
                    }
                });
        // start runs after setUpdateCallback, so the listener is already attached when the
        // download begins.
        updater.start();
    }
}
