package com.elbeza.common.view.toast;

import android.app.Application;

import com.elbeza.common.view.ToastHelper;

/**
 * The app's toast helper (ToastHelper) under this name.
 */
public final class ToastUtils2 {
    private ToastUtils2() {
    }

    public static void show(CharSequence text) {
        ToastHelper.show(text);
    }

    public static void show(int resId) {
        ToastHelper.show(resId);
    }
}
