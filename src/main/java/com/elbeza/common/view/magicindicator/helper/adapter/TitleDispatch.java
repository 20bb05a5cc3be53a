/*
 * Static hooks that mirror the four TitleItemCallback state methods. Each takes the callback plus
 * that method's own arguments, and its empty body returns without touching the view or calling the
 * callback.
 */
package com.elbeza.common.view.magicindicator.helper.adapter;

import android.view.View;

/**
 * 标题回调的空默认实现
 */
@SuppressWarnings({"unused", "ConstantConditions"})
public final class TitleDispatch {

    public static void onItemSelected(ColorTitleAdapter.TitleItemCallback callback, View itemView, int index, int totalCount) {
    }

    public static void onItemEnter(ColorTitleAdapter.TitleItemCallback callback, View itemView, boolean leftToRight, float scale) {
    }

    public static void onItemLeave(ColorTitleAdapter.TitleItemCallback callback, View itemView, boolean leftToRight, float scale) {
    }

    public static void onItemDeselected(ColorTitleAdapter.TitleItemCallback callback, View itemView, int index, int totalCount) {
    }


}
