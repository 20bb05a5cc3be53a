package com.elbeza.common.view.toast;

import android.app.Application;

import com.elbeza.common.view.ToastHelper;

/**
 * The app's toast helper (ToastHelper) under this name.
 */
public final class ToastUtils {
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

    public static void showToastText(CharSequence text) {
        ToastHelper.showToastText(text);
    }

    public static void showMessage(CharSequence text) {
        ToastHelper.showMessage(text);
    }

    public static void showStringRes(int resId) {
        ToastHelper.showStringRes(resId);
    }

    public static void showResource(int resId) {
        ToastHelper.showResource(resId);
    }
}
