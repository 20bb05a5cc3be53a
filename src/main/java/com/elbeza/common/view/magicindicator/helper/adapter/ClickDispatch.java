/*
 * ItemClickListener's default double-click forwards here, and the empty body makes that default do
 * nothing.
 */
package com.elbeza.common.view.magicindicator.helper.adapter;

/**
 * 点击回调的空默认实现
 */
public final class ClickDispatch {

    public static void onItemClick(ColorTitleAdapter.ItemClickListener itemClickListener, int position) {
    }

}
