package com.elbeza.common.view.log;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.utils.MmkvManager;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * On-screen log for debug builds: keeps the last 50 log lines and, while the "show_log" setting
 * is on, shows them in a translucent strip over the top of every resumed activity.
 */
public final class LogView {
    private static final LogView INSTANCE = new LogView();
    private static final int MAX_LINES = 50;
    private static final String TAG_VIEW = "app_log_view";

    private final Deque<String> lines = new ArrayDeque<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Activity current;
    private boolean initialized;

    private LogView() {
    }

    public static LogView getInstance() {
        return INSTANCE;
    }

    public static LogView go() {
        return INSTANCE;
    }

    /** Follows the activities so the strip can be put on the resumed one. */
    public void init() {
        if (initialized) return;
        initialized = true;
        BaseApplication app = BaseApplication.getInstance();
        if (app == null) return;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                current = activity;
                updateVisibility();
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (current == activity) current = null;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public boolean isLogShown() {
        return MmkvManager.getDefault().getBoolean("show_log", false);
    }

    /** Adds or removes the strip on the resumed activity after the setting changed. */
    public void updateVisibility() {
        main.post(() -> {
            Activity activity = current;
            if (activity == null) return;
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) return;
            TextView view = content.findViewWithTag(TAG_VIEW);
            if (!isLogShown()) {
                if (view != null) content.removeView(view);
                return;
            }
            if (view == null) {
                view = new TextView(activity);
                view.setTag(TAG_VIEW);
                view.setTextSize(10);
                view.setTextColor(Color.WHITE);
                view.setBackgroundColor(0x99000000);
                view.setMaxLines(12);
                view.setGravity(Gravity.BOTTOM);
                content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
            }
            view.setText(text());
        });
    }

    private synchronized String text() {
        return String.join("\n", lines);
    }

    private void add(String level, String tag, String msg) {
        synchronized (this) {
            lines.addLast(level + "/" + tag + ": " + msg);
            while (lines.size() > MAX_LINES) lines.removeFirst();
        }
        if (isLogShown()) updateVisibility();
    }

    public void logV(String tag, String msg) {
        add("V", tag, msg);
    }

    public void logD(String tag, String msg) {
        add("D", tag, msg);
    }

    public void logI(String tag, String msg) {
        add("I", tag, msg);
    }

    public void logW(String tag, String msg) {
        add("W", tag, msg);
    }

    public void logE(String tag, String msg) {
        add("E", tag, msg);
    }
}
