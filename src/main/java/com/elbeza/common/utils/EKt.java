package com.elbeza.common.utils;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The helpers of E.kt that some Java callers reach as {@code EKt.f(...)}. E.kt's functions live in
 * the {@code CommonUtilsKt} facade (most Java callers use that name); these pass straight through.
 */
public final class EKt {
    private EKt() {
    }

    public static Context getAppContext2(Context context) {
        return CommonUtilsKt.getAppContext2(context);
    }

    public static void scrollToTop(RecyclerView view) {
        CommonUtilsKt.scrollToTop(view);
    }

    public static void setHttpMode(int httpType) {
        CommonUtilsKt.setHttpMode(httpType);
    }

    public static AlertDialog showItemsDialog(String[] items, Function2<? super Integer, ? super Integer, Unit> callBack) {
        return CommonUtilsKt.showItemsDialog(items, callBack);
    }
}
