package com.elbeza.common.view.g;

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
}
