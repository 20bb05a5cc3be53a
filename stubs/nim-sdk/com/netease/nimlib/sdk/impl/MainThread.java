// Stand-in for the NetEase NIM IM SDK, which no registry serves: runs callbacks on the Android main looper, as the SDK does.
package com.netease.nimlib.sdk.impl;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    private static Handler handler;

    private MainThread() {
    }

    public static synchronized void post(Runnable r) {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            r.run();
            return;
        }
        if (handler == null || handler.getLooper() != main) {
            handler = new Handler(main);
        }
        handler.post(r);
    }
}
