package com.elbeza.common.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared threads: the main-thread handler, a background handler thread, a pool for general work,
 * a single thread for background jobs, one for IM socket messages (kept in order) and one for
 * analytics.
 */
public final class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> named(r, "app-pool"));
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor(r -> named(r, "app-background"));
    private static final ExecutorService MESSAGE = Executors.newSingleThreadExecutor(r -> named(r, "app-message"));
    private static final ExecutorService ANALYTICS = Executors.newSingleThreadExecutor(r -> named(r, "app-analytics"));
    private static Handler workHandler;

    private ThreadUtils() {
    }

    private static Thread named(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    public static Handler getMainHandler() {
        return MAIN;
    }

    /** Handler of a background thread, for delayed work off the main thread. */
    public static synchronized Handler getHandler() {
        if (workHandler == null) {
            HandlerThread thread = new HandlerThread("app-handler");
            thread.start();
            workHandler = new Handler(thread.getLooper());
        }
        return workHandler;
    }

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }

    public static ExecutorService getBackgroundExecutor() {
        return BACKGROUND;
    }

    public static ExecutorService getMessageExecutor() {
        return MESSAGE;
    }

    /** Executor of analytics calls. */
    public static ExecutorService getAnalyticsExecutor() {
        return ANALYTICS;
    }

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    /** Runs at once when already on the main thread, else posts to it. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void runOnMainThread(Runnable runnable) {
        runOnUiThread(runnable);
    }

    public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }
}
