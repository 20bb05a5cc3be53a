// Stand-in for AppUpdater (com.king.app.updater), which no registry serves: the
// download progress callback.
package com.king.app.updater.callback;

import java.io.File;

public interface UpdateCallback {

    void onDownloading(boolean isDownloading);

    void onStart(String url);

    void onProgress(long progress, long total, boolean isChange);

    void onFinish(File file);

    void onError(Exception e);

    void onCancel();
}
