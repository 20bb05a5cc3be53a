package com.elbeza.common.view;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.elbeza.common.BaseApplication;

/**
 * Short toasts from anywhere: text or a string resource, shown on the main thread; empty texts
 * are skipped and a new toast replaces the one still showing. The app uses this helper under
 * several names (ToastHelper.ToastUtils, view.toast.ToastUtils): both call these methods.
 */
public final class ToastHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Application app;
    private static Toast current;

    private ToastHelper() {
    }

    /** The context used for toasts; without it the running application is used. */
    public static void init(Application application) {
        app = application;
    }

    private static Context context() {
        return app != null ? app : BaseApplication.getInstance();
    }

    public static void show(final CharSequence text) {
        if (TextUtils.isEmpty(text)) return;
        final Context context = context();
        if (context == null) return;
        Runnable r = () -> {
            if (current != null) current.cancel();
            current = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            current.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else MAIN.post(r);
    }

    public static void show(int resId) {
        Context context = context();
        if (context == null || resId == 0) return;
        show(context.getText(resId));
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showText(CharSequence text) {
        show(text);
    }

    public static void showToastText(CharSequence text) {
        show(text);
    }

    public static void showMessage(CharSequence text) {
        show(text);
    }

    public static void showTextRes(int resId) {
        show(resId);
    }

    public static void showRes(int resId) {
        show(resId);
    }

    public static void showStringRes(int resId) {
        show(resId);
    }

    public static void showResource(int resId) {
        show(resId);
    }

    /** The toast helper under the name ToastHelper.ToastUtils. */
    public static final class ToastUtils {
        private ToastUtils() {
        }

        public static void show(CharSequence text) {
            ToastHelper.show(text);
        }

        public static void show(int resId) {
            ToastHelper.show(resId);
        }

        public static void showToast(CharSequence text) {
            ToastHelper.showToast(text);
        }

        public static void showToast(int resId) {
            ToastHelper.showToast(resId);
        }

        public static void showText(CharSequence text) {
            ToastHelper.showText(text);
        }

        public static void showTextRes(int resId) {
            ToastHelper.showTextRes(resId);
        }

        public static void showRes(int resId) {
            ToastHelper.showRes(resId);
        }

        public static void init(Application application) {
            ToastHelper.init(application);
        }
    }
}
