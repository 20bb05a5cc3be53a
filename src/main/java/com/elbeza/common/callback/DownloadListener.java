/*
 * Receives download lifecycle events, from the start with its save path through progress counts to
 * an error, a cancel or the finished file.
 */
package com.elbeza.common.callback;

import java.io.File;

/**
 * 类的介绍: 下载监听
 */
public interface DownloadListener {
    void onStart(String savePath);

    void onProgress(long total, long current, boolean run);

    void onError(Exception e);

    void onCancel();

    void onFinish(File file);

    void onDownloading(boolean downloading);
}
